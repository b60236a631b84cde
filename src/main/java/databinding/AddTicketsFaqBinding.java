/*
 * Holds typed references to the views of the add-ticket form so callers reach them without their
 * own lookups. inflate builds the layout under an optional parent, then the private constructor
 * resolves every field once by id against that root. After that the fields never change and point
 * at the same views for as long as the binding lives.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltedex.driver.R;

import upload.ImageUploadView;

/**
 * View binding of R.layout.add_tickets_faq: issue category and issue pickers, the drivers search
 * field with the chosen drivers, the scan-batteries row with its count, the image upload, cancel
 * and submit.
 */
public final class AddTicketsFaqBinding {
    public final LinearLayout root;
    public final EditText etIssueCategory;
    public final EditText etIssue;
    public final AppCompatAutoCompleteTextView autoDriversTxt;
    public final LinearLayout driversListContainer;
    public final RecyclerView driversList;
    public final LinearLayout uploadBatteryView;
    public final TextView batteryCount;
    public final ImageUploadView uploadImageView;
    public final TextView btnCancelView;
    public final Button btnSubmit;

    /**
     * Each findViewById searches the whole inflated tree. A field whose id is absent from the
     * layout is left null, and a view of a class other than the field's type fails at its
     * assignment with a ClassCastException.
     */
    private AddTicketsFaqBinding(LinearLayout root) {
        this.root = root;
        this.etIssueCategory = root.findViewById(R.id.etIssueCategory);
        this.etIssue = root.findViewById(R.id.etIssue);
        this.autoDriversTxt = root.findViewById(R.id.autoDriversTxt);
        this.driversListContainer = root.findViewById(R.id.driversListContainer);
        this.driversList = root.findViewById(R.id.driversList);
        this.uploadBatteryView = root.findViewById(R.id.uploadBatteryView);
        this.batteryCount = root.findViewById(R.id.batteryCount);
        this.uploadImageView = root.findViewById(R.id.uploadImageView);
        this.btnCancelView = root.findViewById(R.id.btnCancelView);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attachToParent false still lets the parent supply layout params. The view is
     * then added by hand, so parent must be non-null when attachToParent is true. The cast
     * requires the layout's root to be a LinearLayout.
     */
    public static AddTicketsFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.add_tickets_faq, parent, false);
        if (attachToParent) parent.addView(view);
        return new AddTicketsFaqBinding((LinearLayout) view);
    }
}
