package com.teltedex.driver.ui.webview

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.measurement.i4_2
import com.teltedex.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import webview.bridge.LoaderBridge

/**
 * The history page's script reaches the screen's loader and toast through "InternalAppAndroid". The
 * test runs on the main thread, so each call's runOnUiThread runs at once (the loader spins forever,
 * so the looper is not idled).
 */
@RunWith(RobolectricTestRunner::class)
class WebViewHistoryBridgeTest {
    @Test
    fun pageShowsAndHidesTheLoaderAndToastsItsError() {
        ShadowChoreographer.setPaused(true)
        i4_2.d.edit().putString("partner_info", """{"data":{"user":{"driver":{"id":"D1"}}}}""").commit()
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewHistoryActivity::class.java)
            .putExtra("transition_type", "walletTransactions")
        val activity = Robolectric.buildActivity(WebViewHistoryActivity::class.java, intent).setup().get()
        val bridge = shadowOf(activity.findViewById<WebView>(R.id.webView)).getJavascriptInterface("InternalAppAndroid") as LoaderBridge

        bridge.showLoader()
        assertTrue(activity.dialog.isShowing)
        bridge.hideLoader()
        assertFalse(activity.dialog.isShowing)
        bridge.showErrorToast("Statement unavailable")
        assertEquals("Statement unavailable", ShadowToast.getTextOfLatestToast())
    }
}
