/*
 * Binds the manual serial entry screen. inflate builds fragment_enter_serial_manual, and the
 * constructor resolves each control once by id against its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.fragment_enter_serial_manual: the serial field, its error, the picture
 * upload area and the buttons.
 */
public final class FragmentEnterSerialManualBinding {
    public final LinearLayout root;
    public final EditText etManualSerial;
    public final TextView tvError;
    /**
     * Here the upload area is a plain View, unlike AddTicketsFaqBinding, where a field of the same
     * name is an ImageUploadView, so its own methods need a cast.
     */
    public final View uploadImageView;
    public final ImageView ivDummyQr;
    public final TextView uploadMessage;
    public final ImageView ivClose;
    /**
     * btnScan and btnNext are plain View here, while FaqTicketsBinding types fields of those names
     * as Button.
     */
    public final View btnScan;
    public final View btnNext;

    private FragmentEnterSerialManualBinding(LinearLayout root) {
        this.root = root;
        this.etManualSerial = root.findViewById(R.id.etManualSerial);
        this.tvError = root.findViewById(R.id.tvError);
        this.uploadImageView = root.findViewById(R.id.uploadImageView);
        this.ivDummyQr = root.findViewById(R.id.ivDummyQr);
        this.uploadMessage = root.findViewById(R.id.uploadMessage);
        this.ivClose = root.findViewById(R.id.ivClose);
        this.btnScan = root.findViewById(R.id.btnScan);
        this.btnNext = root.findViewById(R.id.btnNext);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The root must be a LinearLayout, and parent must be non-null when attachToParent is true.
     */
    public static FragmentEnterSerialManualBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_enter_serial_manual, parent, false);
        if (attachToParent) parent.addView(view);
        return new FragmentEnterSerialManualBinding((LinearLayout) view);
    }
}
