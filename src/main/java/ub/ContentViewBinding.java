package ub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltedex.driver.R;

/** View binding of R.layout.custom_text_view_with_background: the tinted container and its label. */
public final class ContentViewBinding {
    public final LinearLayout container;
    public final TextView labelTitle;

    private ContentViewBinding(LinearLayout container) {
        this.container = container;
        this.labelTitle = container.findViewById(R.id.labelTitle);
    }

    public LinearLayout getRoot() {
        return container;
    }

    public static ContentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.custom_text_view_with_background, parent, false);
        if (attachToParent) parent.addView(view);
        return new ContentViewBinding((LinearLayout) view);
    }
}
