/*
 * Shows the driver's account statement as a web page and lets that page drive native UI.
 * onCreateView builds the binding by hand. onViewCreated then turns on JavaScript and DOM storage,
 * sets SwapWebViewClient kind 0 to swap progress bar and page while loading, and exposes a
 * FragmentJsBridge to scripts. The page can then ask for the loader, the date picker or an error
 * toast, and a picked date comes back to it as a script event.
 */
package com.teltedex.driver.ui.nortevex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.j_2
import androidx.appcompat.app.k_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.login.WebPanelBinding
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.customcalender.ViewClickDispatcher
import com.teltedex.driver.utils.DatePickerHelper
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.gson.Gson
import com.google.gson.b
import app.factory.ViewModelFactory
import java.util.Calendar

class NorteVexWebViewFragment : Fragment() {
    var loadingDialog: k_2? = null
    lateinit var builder: j_2
    lateinit var datePicker: DatePickerHelper
    var selectedDate: Calendar? = null
    /**
     * Set only between onCreateView and onDestroyView; SwapWebViewClient, ToastOrEvaluateRunnable
     * and DateAndScanCallbacks read it with !!, so they must run while the view exists.
     */
    var binding: WebPanelBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_swap_history_web, container, false)
        // Binds the layout's views by hand; a missing one fails with its resource name
        var missingId = R.id.backView
        val backView: ImageView? = n4_2.t(view, R.id.backView)
        if (backView != null) {
            missingId = R.id.backViewContainer
            val backViewContainer: LinearLayout? = n4_2.t(view, R.id.backViewContainer)
            if (backViewContainer != null) {
                missingId = R.id.progress
                val progress: ProgressBar? = n4_2.t(view, R.id.progress)
                if (progress != null) {
                    missingId = R.id.titleTxt
                    val titleTxt: TextView? = n4_2.t(view, R.id.titleTxt)
                    if (titleTxt != null) {
                        missingId = R.id.webView
                        val webView: WebView? = n4_2.t(view, R.id.webView)
                        if (webView != null) {
                            val root = view as LinearLayout
                            binding = WebPanelBinding(root, backView, progress, titleTxt, webView, 1)
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        builder = j_2(requireActivity())
        builder.g()
        loadingDialog = builder.d()

        binding!!.icon.setOnClickListener(ViewClickDispatcher(this, 9))

        val repository = AppRepository()
        val factory = activity?.application?.let {
            ViewModelFactory(it, repository)
        }
        // The !! throws if the fragment has no activity or application yet, because factory is
        // then null.
        val viewModel = factory
            ?.let { ViewModelProvider(this, it).get(NorteVexViewModel::class.java) }!!

        datePicker = DatePickerHelper(activity)
        // Earliest selectable date: 1 Aug 2020 (UTC)
        datePicker.dialog.getDatePicker().setMinDate(1596240000000L)

        // JavaScript must be on for the bridge and for the datePickerData event sent back to the
        // page.
        binding!!.webView.getSettings().setJavaScriptEnabled(true)
        binding!!.webView.getSettings().setDomStorageEnabled(true)
        binding!!.webView.getSettings().setAllowFileAccess(true)
        binding!!.webView.setWebViewClient(SwapWebViewClient(this, 0))
        // Scripts reach the bridge as window.InternalAppAndroid, for example
        // InternalAppAndroid.showDatePicker().
        binding!!.webView.addJavascriptInterface(
            FragmentJsBridge(NorteVexWebViewHolder(this)),
            "InternalAppAndroid"
        )

        val driverResponse = Gson().b(DriverInfoResponse::class.java, i4_2.I())
        // The page is chosen by the driver id from driverResponse, sent as the driverId query
        // parameter after the prefix in l0_2.d.
        binding!!.webView.loadUrl("${l0_2.d}accountStatement?driverId=${driverResponse.data.user.driver.id}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here is what makes later !! reads fail once the view is gone.
        binding = null
    }
}
