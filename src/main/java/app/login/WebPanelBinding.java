/*
 * Holds the icon, progress bar, title text and web view of a web panel; the constructor sets all
 * four once, and they cannot be reassigned.
 */
package app.login;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class WebPanelBinding {

    public final ImageView icon;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final WebView webView;

    public WebPanelBinding(LinearLayout rootView, ImageView imageView, ProgressBar progressBar, TextView textView, WebView webView, int variant) {
        this.icon = imageView;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.webView = webView;
    }
}
