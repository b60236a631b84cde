/*
 * Binds the manual-entry button layout. inflate creates it with parent's layout params and
 * attaches it only on request. The constructor then finds seven views under the LinearLayout root:
 * the close image, the battery-id row and its code text, the error row with two texts, and the
 * scan-serial text.
 */
package com.teltedex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.fragment_enter_manual_button: the scan-serial button, close, and the
 * battery id and error rows.
 */
public final class FragmentEnterManualButtonBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    /**
     * clBatteryId and llError are typed as plain View, so callers can toggle their visibility but
     * need a cast for any layout-specific API.
     */
    public final View clBatteryId;
    public final TextView tvBatteryCode;
    public final View llError;
    public final TextView tvError;
    public final TextView tvErrorText;
    public final TextView tvScanSerial;

    private FragmentEnterManualButtonBinding(LinearLayout root) {
        this.root = root;
        this.ivClose = root.findViewById(R.id.ivClose);
        this.clBatteryId = root.findViewById(R.id.clBatteryId);
        this.tvBatteryCode = root.findViewById(R.id.tvBatteryCode);
        this.llError = root.findViewById(R.id.llError);
        this.tvError = root.findViewById(R.id.tvError);
        this.tvErrorText = root.findViewById(R.id.tvErrorText);
        this.tvScanSerial = root.findViewById(R.id.tvScanSerial);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentEnterManualButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the view joins parent just when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.fragment_enter_manual_button, parent, false);
        if (attachToParent) parent.addView(view);
        return new FragmentEnterManualButtonBinding((LinearLayout) view);
    }
}
