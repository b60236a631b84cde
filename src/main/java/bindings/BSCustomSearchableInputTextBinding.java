/*
 * The layout is a merge, so its children attach straight to parent; the binding therefore searches
 * parent and returns it as root rather than a new child view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.bs_custom_searchable_input_text, a merge layout inflated into the
 * searchable field itself: title, bordered container, edit text, end icon and error text.
 */
public final class BSCustomSearchableInputTextBinding {
    public final View root;
    public final TextView titleText;
    public final TextView titleLabel;
    public final View container;
    public final EditText editText;
    public final ImageView icon;
    public final TextView errorText;

    /**
     * Looks up each child by id under root; an absent id leaves its field null instead of
     * throwing.
     */
    private BSCustomSearchableInputTextBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.titleText);
        this.titleLabel = root.findViewById(R.id.titleLabel);
        this.container = root.findViewById(R.id.container);
        this.editText = root.findViewById(R.id.editText);
        this.icon = root.findViewById(R.id.icon);
        this.errorText = root.findViewById(R.id.errorText);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Passing a parent attaches the merged children at once; parent must be non-null, because a
     * merge layout cannot be inflated without a root to attach to.
     */
    public static BSCustomSearchableInputTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.bs_custom_searchable_input_text, parent);
        return new BSCustomSearchableInputTextBinding(parent);
    }
}
