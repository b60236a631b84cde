/*
 * Binds the profile fragment's layout to eleven child views under a FrameLayout root: a content
 * view, a progress bar, the profile image, seven text fields for driver details and a
 * change-password button. It has no attach flag: inflate uses parent only for layout params and
 * always returns the view unattached, as a fragment's onCreateView expects.
 */
package com.teltedex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.fragment_profile, with the views the profile screen fills.
 */
public final class FragmentProfileBinding {
    public final FrameLayout root;
    public final View content;
    public final ProgressBar progress;
    public final ImageView profileImage;
    public final TextView driverId;
    public final TextView driverName;
    public final TextView mobile;
    public final TextView priceScheme;
    public final TextView vehicleType;
    public final TextView vehicleRegistrationNo;
    public final TextView joiningDate;
    public final Button changePassword;

    private FragmentProfileBinding(FrameLayout root) {
        this.root = root;
        this.content = root.findViewById(R.id.content);
        this.progress = root.findViewById(R.id.progress);
        this.profileImage = root.findViewById(R.id.profileImage);
        this.driverId = root.findViewById(R.id.driverId);
        this.driverName = root.findViewById(R.id.driverName);
        this.mobile = root.findViewById(R.id.mobile);
        this.priceScheme = root.findViewById(R.id.priceScheme);
        this.vehicleType = root.findViewById(R.id.vehicleType);
        this.vehicleRegistrationNo = root.findViewById(R.id.vehicleRegistrationNo);
        this.joiningDate = root.findViewById(R.id.joiningDate);
        this.changePassword = root.findViewById(R.id.changePassword);
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Unlike the other fragment bindings here, this signature has no attachToParent, so callers
     * cannot ask for attachment. When parent is null, the root's layout params from the layout
     * file are dropped.
     */
    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentProfileBinding((FrameLayout) inflater.inflate(R.layout.fragment_profile, parent, false));
    }
}
