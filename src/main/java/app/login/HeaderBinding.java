package app.login;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class HeaderBinding {

    public final LinearLayout rootLayout;

    public final TextView titleText;
    public final ImageView iconView;

    /**
     * Stores the header's root, title and icon once; all three fields are final.
     */
    public HeaderBinding(LinearLayout rootView, TextView textView, ImageView imageView) {
        this.rootLayout = rootView;
        this.titleText = textView;
        this.iconView = imageView;
    }
}
