/*
 * Lets page JavaScript control the host activity's loader and error toast. Each call is handed to
 * the UI thread.
 */
package webview.bridge

import android.webkit.JavascriptInterface

class LoaderBridge(private val activityHolder: ActivityHolder) {


    @JavascriptInterface
    fun showLoader() {
        // JavascriptInterface methods run off the main thread, so each UI call is posted through
        // runOnUiThread.
        activityHolder.activity.runOnUiThread {
            activityHolder.activity.showLoader()
        }
    }

    @JavascriptInterface
    fun hideLoader() {
        activityHolder.activity.runOnUiThread {
            activityHolder.activity.hideLoader()
        }
    }

    @JavascriptInterface
    fun showErrorToast(message : String) {
        activityHolder.activity.runOnUiThread {
            activityHolder.activity.showErrorToast(message)
        }
    }
}
