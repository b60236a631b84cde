/*
 * Wraps an inflated scan screen whose root is a FrameLayout, unlike the LinearLayout roots of the
 * other bindings, so its children can be stacked over the camera surface. The constructor resolves
 * each view once by id.
 */
package databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.fragment_scan_qr: the camera surface, the torch and close icons and the
 * read code.
 */
public final class FragmentScanQrBinding {
    public final FrameLayout root;
    public final SurfaceView surfaceView;
    public final ImageView ivDummyQr;
    public final ImageView ivClose;
    public final ImageView flashIcon;
    public final TextView tvAlign;
    public final TextView tvBatteryCode;

    private FragmentScanQrBinding(FrameLayout root) {
        this.root = root;
        this.surfaceView = root.findViewById(R.id.surfaceView);
        this.ivDummyQr = root.findViewById(R.id.ivDummyQr);
        this.ivClose = root.findViewById(R.id.ivClose);
        this.flashIcon = root.findViewById(R.id.flashIcon);
        this.tvAlign = root.findViewById(R.id.tvAlign);
        this.tvBatteryCode = root.findViewById(R.id.tvBatteryCode);
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * view must be a FrameLayout, or the cast throws a ClassCastException. There is no inflate, so
     * the caller inflates first.
     */
    public static FragmentScanQrBinding bind(View view) {
        return new FragmentScanQrBinding((FrameLayout) view);
    }
}
