/*
 * Inflates the custom progress layout and keeps its root and loading message; the progress bar
 * must exist but is not stored. A missing view raises an exception that names it.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teltedex.driver.R;
import com.google.android.gms.internal.measurement.ViewFinder;

public final class CustomProgressBinding {

    public final LinearLayout rootLayout;

    public final TextView messageText;

    public CustomProgressBinding(LinearLayout rootView, TextView textView, int variant) {
        this.rootLayout = rootView;
        this.messageText = textView;
    }

    public static CustomProgressBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.custom_progress_view, null, false);
        // Holds the id currently being checked and advances after each found view, so the message
        // names the first missing one: loader is checked before loading_msg.
        int resourceId = R.id.loader;
        ProgressBar loader = (ProgressBar) ViewFinder.findChildViewById(root, R.id.loader);
        if (loader != null) {
            resourceId = R.id.loading_msg;
            TextView loadingMsg = (TextView) ViewFinder.findChildViewById(root, R.id.loading_msg);
            if (loadingMsg != null) {
                return new CustomProgressBinding((LinearLayout) root, loadingMsg, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(resourceId)));
    }
}
