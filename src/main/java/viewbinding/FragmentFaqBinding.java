/*
 * Inflates R.layout.fragment_faq and looks up each of its views once by id. Callers then reach
 * them through public final fields instead of repeated lookups.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.fragment_faq: the FAQ and tickets tabs with their underlines, the
 * contact, mail and add-ticket actions; the chosen tab's fragment goes into childFagContainer.
 */
public final class FragmentFaqBinding {
    public final LinearLayout root;
    public final TextView btnFAQs;
    public final TextView btnTickets;
    public final View btnFAQsView;
    public final View btnTicketsView;
    public final View btnContactUsView;
    public final View btnWriteMailView;
    public final View btnAddTickets;
    public final View emptyText;
    public final View contentContainer;

    /**
     * findViewById returns null for an id the layout lacks, and nothing here checks for it. Such a
     * field stays null until first used.
     */
    private FragmentFaqBinding(LinearLayout root) {
        this.root = root;
        this.btnFAQs = root.findViewById(R.id.btnFAQs);
        this.btnTickets = root.findViewById(R.id.btnTickets);
        this.btnFAQsView = root.findViewById(R.id.btnFAQsView);
        this.btnTicketsView = root.findViewById(R.id.btnTicketsView);
        this.btnContactUsView = root.findViewById(R.id.btnContactUsView);
        this.btnWriteMailView = root.findViewById(R.id.btnWriteMailView);
        this.btnAddTickets = root.findViewById(R.id.btnAddTickets);
        this.emptyText = root.findViewById(R.id.emptyText);
        this.contentContainer = root.findViewById(R.id.contentContainer);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view is always inflated unattached and added by hand. parent may be null only when
     * attachToParent is false. The layout's root must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    public static FragmentFaqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_faq, parent, false);
        if (attachToParent) parent.addView(view);
        return new FragmentFaqBinding((LinearLayout) view);
    }
}
