package webview.bridge

import com.teltedex.driver.ui.webview.WebViewHistoryActivity

/** The web history screen whose loader and toast LoaderBridge serves to the page. */
class ActivityHolder(val activity: WebViewHistoryActivity)
