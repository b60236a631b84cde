/*
 * Binds the FAQ screen's search, category strip and answer list. inflate builds fragment_faq_view,
 * and the private constructor resolves each view once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.fragment_faq_view: the FAQ search, its clear row and icon, the filter,
 * the category list and its scroll-right arrow, the answers list and its empty state.
 */
public final class FragmentFaqViewBinding {
    public final LinearLayout root;
    /**
     * This is the AndroidX appcompat SearchView, not android.widget.SearchView, so its listeners
     * and query methods come from that class.
     */
    public final SearchView searchFaqView;
    public final ImageView searchIcon;
    /**
     * clearButtonLayout is typed as a RelativeLayout, so a click listener or visibility can be set
     * on the row as a whole.
     */
    public final RelativeLayout clearButtonLayout;
    public final ImageView filterView;
    /**
     * faqList and faqsList are two separate RecyclerViews whose ids differ by one letter. The
     * class comment pairs the first with categories and the second with answers, so each needs its
     * own adapter.
     */
    public final RecyclerView faqList;
    public final ImageView imgRightScroll;
    /**
     * categoriesLayout, faqContentLayout and noFaqsLayout are plain View, reachable only through
     * View methods without a cast.
     */
    public final View categoriesLayout;
    public final View faqContentLayout;
    public final RecyclerView faqsList;
    public final View noFaqsLayout;

    private FragmentFaqViewBinding(LinearLayout root) {
        this.root = root;
        this.searchFaqView = root.findViewById(R.id.searchFaqView);
        this.searchIcon = root.findViewById(R.id.searchIcon);
        this.clearButtonLayout = root.findViewById(R.id.clearButtonLayout);
        this.filterView = root.findViewById(R.id.filterView);
        this.faqList = root.findViewById(R.id.faqList);
        this.imgRightScroll = root.findViewById(R.id.imgRightScroll);
        this.categoriesLayout = root.findViewById(R.id.categoriesLayout);
        this.faqContentLayout = root.findViewById(R.id.faqContentLayout);
        this.faqsList = root.findViewById(R.id.faqsList);
        this.noFaqsLayout = root.findViewById(R.id.noFaqsLayout);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The root must be a LinearLayout, and parent must be non-null when attachToParent is true.
     */
    public static FragmentFaqViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_faq_view, parent, false);
        if (attachToParent) parent.addView(view);
        return new FragmentFaqViewBinding((LinearLayout) view);
    }
}
