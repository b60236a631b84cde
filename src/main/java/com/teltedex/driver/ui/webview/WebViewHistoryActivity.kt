package com.teltedex.driver.ui.webview

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.internal.q_2
import app.login.WebPanelBinding
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.gson.Gson
import com.google.gson.b
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.ui.customcalender.ViewClickDispatcher
import com.teltedex.driver.ui.nortevex.SwapWebViewClient
import webview.bridge.ActivityHolder
import webview.bridge.LoaderBridge

/**
 * A wallet history page (the "transition_type" extra: wallet transactions, penalties, points,
 * friends' recharges) from the web base URL, for the logged-in driver. Back closes it.
 */
class WebViewHistoryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_swap_history_web)
        val root = findViewById<LinearLayout>(R.id.backViewContainer)!!.parent as LinearLayout
        val binding = WebPanelBinding(
            root, findViewById<ImageView>(R.id.backView)!!, findViewById<ProgressBar>(R.id.progress)!!,
            findViewById<TextView>(R.id.titleTxt)!!, findViewById<WebView>(R.id.webView)!!, 1
        )
        binding.titleText.setText(R.string.wallet_history_title)
        binding.icon.setOnClickListener(ViewClickDispatcher(this, 12))
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = SwapWebViewClient(binding, 1)
        // The page calls the loader and toast through the same interface name as the fragment's page.
        binding.webView.addJavascriptInterface(LoaderBridge(ActivityHolder(this)), "InternalAppAndroid")
        val driverResponse = Gson().b(DriverInfoResponse::class.java, i4_2.I())
        val type = intent.getStringExtra("transition_type").orEmpty()
        binding.webView.loadUrl("${l0_2.d}$type?driverId=${driverResponse.data.user.driver.id}")
    }

    /** The loading dialog that the page's script shows and hides (q_2 branch 5). */
    val dialog: androidx.appcompat.app.AlertDialog by lazy {
        androidx.appcompat.app.AlertDialog.Builder(this).setView(ProgressBar(this)).setCancelable(false).create()
    }

    fun showLoader() = q_2(true, this, 5).run()

    fun hideLoader() = q_2(false, this, 5).run()

    fun showErrorToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
