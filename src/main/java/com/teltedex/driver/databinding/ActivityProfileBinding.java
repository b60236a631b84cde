/*
 * Binds the profile activity's layout, whose root FrameLayout is also fragmentContainer, the only
 * view the fields hold; inflate uses no parent, so the caller attaches getRoot().
 */
package com.teltedex.driver.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.activity_profile: the container the account screens are shown in.
 */
public final class ActivityProfileBinding {
    public final FrameLayout root;
    public final FrameLayout fragmentContainer;

    private ActivityProfileBinding(FrameLayout root) {
        this.root = root;
        this.fragmentContainer = root;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        // The cast fails if the layout's root is not a FrameLayout.
        return new ActivityProfileBinding((FrameLayout) inflater.inflate(R.layout.activity_profile, null, false));
    }
}
