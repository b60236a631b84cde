/*
 * Runs on the UI thread for NorteVexWebViewFragment: kind 0 shows text as a long toast, and any
 * other kind sends text into the page as the detail of a datePickerData window event.
 */
package com.teltedex.driver.ui.nortevex

import android.widget.Toast

class ToastOrEvaluateRunnable(
    val fragment: NorteVexWebViewFragment,
    val text: String,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                Toast.makeText(fragment.requireActivity(), text, Toast.LENGTH_LONG).show()
            }
            else -> {
                val binding = fragment.binding!!
                // Hands the picked date to the page as a 'datePickerData' event
                val script = "(function() { window.dispatchEvent(new CustomEvent('datePickerData', { detail: '$text'})); })();"
                binding.webView.evaluateJavascript(
                    script,
                    JsResultCallback()
                )
            }
        }
    }
}
