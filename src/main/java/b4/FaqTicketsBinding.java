/*
 * Holds one screen's views: the final fields come only from the constructor, while bind passes
 * just the close icon and dummy QR image there and sets the mutable fields afterwards. variant
 * records which path built the instance, and any field that path does not fill stays null.
 */
package b4;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.fragment_scan_serial, in the shrunk form its callers build: the views
 * are held as Object and cast where used; variant tells which layout the binding came from.
 */
public final class FaqTicketsBinding {
    public final View root;
    public final Object container;
    public final Object cvSurfaceView;
    public final Object flashIcon;
    public final Object ivClose;
    public final Object ivDummyQr;
    public final Object llBaseContainer;
    public final Object llButtonCustom;
    public final Object surfaceView;
    public final Object tvAlign;
    public final Object tvBatteryCode;
    public final Object tvBatteryQrMissing;
    public final Object tvEnterBatteryQrManual;
    public final Object tvScanTitle;
    public final int variant;

    /** The QR code entry by hand (fragment_scan_qr_manual, variant 1); null in the scanner. */
    public View btnScan;
    /**
     * These fields are non-final so bind can set them after the constructor, which takes only the
     * scanner's views.
     */
    public View uploadImageView;
    public View btnNext;
    public View uploadMessage;
    public EditText etManualSerial;
    public TextView tvError;

    /**
     * Stores each argument as given; nulls are kept, so the caller decides which views exist.
     */
    public FaqTicketsBinding(View root, Object container, Object cvSurfaceView, Object flashIcon,
                             Object ivClose, Object ivDummyQr, Object llBaseContainer, Object llButtonCustom,
                             Object surfaceView, Object tvAlign, Object tvBatteryCode, Object tvBatteryQrMissing,
                             Object tvEnterBatteryQrManual, Object tvScanTitle, int variant) {
        this.root = root;
        this.container = container;
        this.cvSurfaceView = cvSurfaceView;
        this.flashIcon = flashIcon;
        this.ivClose = ivClose;
        this.ivDummyQr = ivDummyQr;
        this.llBaseContainer = llBaseContainer;
        this.llButtonCustom = llButtonCustom;
        this.surfaceView = surfaceView;
        this.tvAlign = tvAlign;
        this.tvBatteryCode = tvBatteryCode;
        this.tvBatteryQrMissing = tvBatteryQrMissing;
        this.tvEnterBatteryQrManual = tvEnterBatteryQrManual;
        this.tvScanTitle = tvScanTitle;
        this.variant = variant;
    }

    /**
     * Returns the view bind was given, or whichever root the constructor received.
     */
    public View getRoot() {
        return root;
    }

    /** The QR code entry by hand (R.layout.fragment_scan_qr_manual). */
    public static FaqTicketsBinding bind(View view) {
        // Only ivClose and ivDummyQr pass through the constructor; every other scanner slot is
        // null, and variant 1 marks this layout.
        FaqTicketsBinding binding = new FaqTicketsBinding(view, null, null, null, view.findViewById(R.id.ivClose),
                view.findViewById(R.id.ivDummyQr), null, null, null, null, null, null, null, null, 1);
        // findViewById returns null for an id the tree lacks, so a missing view shows up only when
        // a caller uses the field.
        binding.btnScan = view.findViewById(R.id.btnScan);
        binding.uploadImageView = view.findViewById(R.id.uploadImageView);
        binding.btnNext = view.findViewById(R.id.btnNext);
        binding.uploadMessage = view.findViewById(R.id.uploadMessage);
        binding.etManualSerial = view.findViewById(R.id.etManualSerial);
        binding.tvError = view.findViewById(R.id.tvError);
        return binding;
    }
}
