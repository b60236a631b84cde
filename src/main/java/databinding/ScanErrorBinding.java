/*
 * Binds the scan error view. inflate builds scan_error, and the constructor looks up the code text
 * and every action once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltedex.driver.R;

/** View binding of R.layout.scan_error: the read code and the retry, manual and next actions. */
public final class ScanErrorBinding {
    public final LinearLayout root;
    public final TextView tvBatteryCode;
    /**
     * All action targets are plain View, so they take click listeners and visibility but need a
     * cast for anything else. The cl and dual groups are separate views with their own ids, so
     * showing one set and hiding the other is up to the caller.
     */
    public final View clScanAgain;
    public final View clEnterManual;
    public final View clScanNext;
    public final View dualEnterAgain;
    public final View scanNextApi;
    public final View dualScanAgain;
    public final View dualScanQr;
    /**
     * tvScanQr is a TextView, so its label can be changed, unlike the plain View actions.
     */
    public final TextView tvScanQr;

    private ScanErrorBinding(LinearLayout root) {
        this.root = root;
        this.tvBatteryCode = root.findViewById(R.id.tvBatteryCode);
        this.clScanAgain = root.findViewById(R.id.clScanAgain);
        this.clEnterManual = root.findViewById(R.id.clEnterManual);
        this.clScanNext = root.findViewById(R.id.clScanNext);
        this.dualEnterAgain = root.findViewById(R.id.dualEnterAgain);
        this.scanNextApi = root.findViewById(R.id.scanNextApi);
        this.dualScanAgain = root.findViewById(R.id.dualScanAgain);
        this.dualScanQr = root.findViewById(R.id.dualScanQr);
        this.tvScanQr = root.findViewById(R.id.tvScanQr);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The root must be a LinearLayout, and parent must be non-null when attachToParent is true.
     */
    public static ScanErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.scan_error, parent, false);
        if (attachToParent) parent.addView(view);
        return new ScanErrorBinding((LinearLayout) view);
    }
}
