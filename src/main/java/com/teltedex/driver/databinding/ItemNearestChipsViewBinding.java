/*
 * Binds a small chip layout whose LinearLayout root holds one label text; inflate takes parent's
 * layout params and attaches the chip only when attachToParent is true.
 */
package com.teltedex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.item_nearest_chips_view: one filter chip of the nearest-station list.
 */
public final class ItemNearestChipsViewBinding {
    public final LinearLayout root;
    public final TextView labelTitle;

    private ItemNearestChipsViewBinding(LinearLayout root) {
        this.root = root;
        // labelTitle is null if the layout has no view with this id, since findViewById returns
        // null on a miss.
        this.labelTitle = root.findViewById(R.id.labelTitle);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemNearestChipsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_nearest_chips_view, parent, false);
        if (attachToParent) parent.addView(view);
        return new ItemNearestChipsViewBinding((LinearLayout) view);
    }
}
