/*
 * Exposes loader, date-picker and error-toast actions to the page in the NorteVex web view;
 * WebView calls these methods off the main thread, so each one hands its work to the activity's UI
 * thread.
 */
package com.teltedex.driver.ui.nortevex

import android.webkit.JavascriptInterface
import androidx.camera.camera2.internal.q_2
import com.airbnb.lottie.b0_2

class FragmentJsBridge(val host: NorteVexWebViewHolder) {

    @JavascriptInterface
    fun showLoader() {
        val fragment = host.fragment
        fragment.requireActivity().runOnUiThread(q_2(true, fragment, 4))
    }

    @JavascriptInterface
    fun hideLoader() {
        val fragment = host.fragment
        fragment.requireActivity().runOnUiThread(q_2(false, fragment, 4))
    }

    @JavascriptInterface
    fun showDatePicker() {
        val fragment = host.fragment
        fragment.requireActivity().runOnUiThread(b0_2(fragment, 5))
    }

    @JavascriptInterface
    fun showErrorToast(message: String) {
        val fragment = host.fragment
        // Kind 0 of ToastOrEvaluateRunnable shows the message as a long toast.
        fragment.requireActivity().runOnUiThread(ToastOrEvaluateRunnable(fragment, message, 0))
    }
}
