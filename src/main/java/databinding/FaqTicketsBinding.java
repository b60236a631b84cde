/*
 * Binds the manual QR entry screen, which is inflated from fragment_scan_any_qr_manual despite the
 * class name, so a search by class name will not lead to its layout. inflate builds the view and
 * the constructor looks up each control once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.forms.textinputlayout.BSDyCustomEdittextOutlinedBorder;
import com.teltedex.driver.R;

/**
 * View binding of R.layout.fragment_scan_any_qr_manual: the QR type picker, the QR id field, next,
 * scan and close.
 */
public final class FaqTicketsBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final TextView tvHeader;
    /**
     * Both QR inputs are typed as the forms library's outlined field, not as EditText.
     */
    public final BSDyCustomEdittextOutlinedBorder etQrType;
    public final BSDyCustomEdittextOutlinedBorder etQrId;
    public final Button btnNext;
    public final Button btnScan;

    private FaqTicketsBinding(LinearLayout root) {
        this.root = root;
        this.ivClose = root.findViewById(R.id.ivClose);
        this.tvHeader = root.findViewById(R.id.tvHeader);
        this.etQrType = root.findViewById(R.id.etQrType);
        this.etQrId = root.findViewById(R.id.etQrId);
        this.btnNext = root.findViewById(R.id.btnNext);
        this.btnScan = root.findViewById(R.id.btnScan);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The root must be a LinearLayout. The parent must be non-null when attachToParent is true,
     * since it is then added to by hand.
     */
    public static FaqTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_scan_any_qr_manual, parent, false);
        if (attachToParent) parent.addView(view);
        return new FaqTicketsBinding((LinearLayout) view);
    }
}
