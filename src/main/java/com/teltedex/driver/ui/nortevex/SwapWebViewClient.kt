/*
 * Keeps a WebView's progress bar and page from showing at once: when loading starts the bar is
 * shown and the page hidden, and when it finishes the reverse. kind tells what target is and how
 * to reach the two views: 0 is a NorteVexWebViewFragment through its binding, 1 a WebPanelBinding,
 * and anything else a ScreenLayoutBinding.
 */
package com.teltedex.driver.ui.nortevex

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.login.ScreenLayoutBinding
import app.login.WebPanelBinding

class SwapWebViewClient(
    val target: Any,
    val kind: Int
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        when (kind) {
            0 -> {
                super.onPageFinished(view, url)
                // The fragment's view must still exist, because binding is read with !!.
                val fragment = target as NorteVexWebViewFragment
                fragment.binding!!.progressBar.setVisibility(View.GONE)
                fragment.binding!!.webView.setVisibility(View.VISIBLE)
            }
            1 -> {
                super.onPageFinished(view, url)
                val binding = target as WebPanelBinding
                binding.progressBar.setVisibility(View.GONE)
                binding.webView.setVisibility(View.VISIBLE)
            }
            else -> {
                super.onPageFinished(view, url)
                val binding = target as ScreenLayoutBinding
                (binding.progressBar as ProgressBar).setVisibility(View.GONE)
                (binding.webView as WebView).setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (kind) {
            0 -> {
                super.onPageStarted(view, url, favicon)
                val fragment = target as NorteVexWebViewFragment
                fragment.binding!!.progressBar.setVisibility(View.VISIBLE)
                fragment.binding!!.webView.setVisibility(View.GONE)
            }
            1 -> {
                super.onPageStarted(view, url, favicon)
                val binding = target as WebPanelBinding
                binding.progressBar.setVisibility(View.VISIBLE)
                binding.webView.setVisibility(View.GONE)
            }
            else -> {
                super.onPageStarted(view, url, favicon)
                val binding = target as ScreenLayoutBinding
                (binding.progressBar as ProgressBar).setVisibility(View.VISIBLE)
                (binding.webView as WebView).setVisibility(View.GONE)
            }
        }
    }

    /**
     * Returning true tells the WebView the host handled the URL, so links and redirects started by
     * the page are not loaded; loadUrl calls made by the app do not pass through here.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return true
    }
}
