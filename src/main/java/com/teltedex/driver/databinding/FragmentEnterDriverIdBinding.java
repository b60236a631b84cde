/*
 * Binds the enter-driver-id layout: inflate creates it with parent's layout params and attaches it
 * only when asked. The constructor then looks up the close image, the manual-entry field and the
 * next and scan buttons under its LinearLayout root.
 */
package com.teltedex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.fragment_enter_driver_id: the driver id field, next, scan and close.
 */
public final class FragmentEnterDriverIdBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final EditText etEnterManual;
    public final Button btnNext;
    public final Button btnScan;

    /**
     * Fields are filled once here by id lookup and are final, so views swapped into root later are
     * not seen through this binding.
     */
    private FragmentEnterDriverIdBinding(LinearLayout root) {
        this.root = root;
        this.ivClose = root.findViewById(R.id.ivClose);
        this.etEnterManual = root.findViewById(R.id.etEnterManual);
        this.btnNext = root.findViewById(R.id.btnNext);
        this.btnScan = root.findViewById(R.id.btnScan);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentEnterDriverIdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_enter_driver_id, parent, false);
        if (attachToParent) parent.addView(view);
        return new FragmentEnterDriverIdBinding((LinearLayout) view);
    }
}
