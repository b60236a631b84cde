/*
 * Resolves the ticket filter sheet's fields by id once, in the private constructor, after inflate
 * has built the layout. Two of the fields are second names for the date fields rather than
 * separate views, so text set through either name shows in the same field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.bottom_sheet_ticket_filter_view: the start and end date fields (also
 * read as labelText and inputField), the issue type and status fields, and the apply and reset
 * buttons.
 */
public final class BottomSheetTicketFilterViewBinding {
    public final LinearLayout root;
    public final TextInputEditText startDateEdt;
    public final TextInputEditText endDateEdt;
    public final TextInputEditText labelText;
    public final TextInputEditText inputField;
    public final TextInputEditText issueTypeEdt;
    public final TextInputEditText statusEdt;
    public final View btnSubmit;
    public final View btnReset;

    private BottomSheetTicketFilterViewBinding(LinearLayout root) {
        this.root = root;
        this.startDateEdt = root.findViewById(R.id.startDateEdt);
        this.endDateEdt = root.findViewById(R.id.endDateEdt);
        // These copy fields already assigned above, so they must stay after the two date lookups;
        // moved earlier, they would read null. labelText is the same object as startDateEdt, and
        // inputField is the same object as endDateEdt.
        this.labelText = startDateEdt;
        this.inputField = endDateEdt;
        this.issueTypeEdt = root.findViewById(R.id.issueTypeEdt);
        this.statusEdt = root.findViewById(R.id.statusEdt);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.btnReset = root.findViewById(R.id.btnReset);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The parent supplies layout params but is added to only when attachToParent is true, so it
     * must be non-null in that case. The root must be a LinearLayout.
     */
    public static BottomSheetTicketFilterViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bottom_sheet_ticket_filter_view, parent, false);
        if (attachToParent) parent.addView(view);
        return new BottomSheetTicketFilterViewBinding((LinearLayout) view);
    }
}
