/*
 * Holds the root layout, name text and icon of a file row, built either by inflate or directly
 * through the constructor.
 */
package app.login;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class HeaderBinding {

    public final LinearLayout rootLayout;

    public final TextView titleText;
    public final ImageView iconView;

    public HeaderBinding(LinearLayout rootView, TextView textView, ImageView imageView) {
        this.rootLayout = rootView;
        this.titleText = textView;
        this.iconView = imageView;
    }

    /** Inflates item_upload_file: a file name with its remove icon. */
    public static HeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed straight through, so when it is true the returned view is
        // parent itself, not the row, and the LinearLayout cast applies to parent. The two lookups
        // are unchecked, so an absent id yields null.
        android.view.View root = inflater.inflate(com.teltedex.driver.R.layout.item_upload_file, parent, attachToParent);
        return new HeaderBinding((LinearLayout) root, (TextView) root.findViewById(com.teltedex.driver.R.id.titleText),
                (ImageView) root.findViewById(com.teltedex.driver.R.id.iconView));
    }
}
