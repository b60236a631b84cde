package databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.bottom_scan_driver_sheet, the friend scan sheet: the camera surface,
 * the flash and close icons, the typed driver id and the submit and cancel buttons.
 */
public final class BottomScanDriverSheetBinding {
    public final LinearLayout root;
    public final View btnSubmit;
    public final View btnCancel;
    public final SurfaceView surfaceView;
    public final View closeView;
    public final ImageView flashIcon;
    public final EditText driverIdEdt;

    private BottomScanDriverSheetBinding(LinearLayout root) {
        this.root = root;
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.surfaceView = root.findViewById(R.id.surfaceView);
        this.closeView = root.findViewById(R.id.closeView);
        this.flashIcon = root.findViewById(R.id.flashIcon);
        this.driverIdEdt = root.findViewById(R.id.driverIdEdt);
    }

    public static BottomScanDriverSheetBinding bind(View view) {
        return new BottomScanDriverSheetBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** The flash icon, whose image shows the flash state. */
    public ImageView getIcon() {
        return flashIcon;
    }
}
