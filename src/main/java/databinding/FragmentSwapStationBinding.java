/*
 * Wraps an inflated swap station view: bind casts it, and the constructor resolves every field
 * once by id. The field names are generic, so a field's type tells more about it than its name
 * does.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltedex.driver.R;

/**
 * View binding of R.layout.fragment_swap_station: the back title, the date chooser and its label,
 * the progress bar, the refreshable swap list with its empty text and the scan button.
 */
public final class FragmentSwapStationBinding {
    public final LinearLayout root;
    public final View detail;
    public final View header;
    public final TextView label;
    /**
     * icon is a ProgressBar and status is a SwipeRefreshLayout, so the spinner is driven through
     * icon and the pull-to-refresh state through status.
     */
    public final ProgressBar icon;
    public final SwipeRefreshLayout status;
    public final View footer;
    public final TextView subtitle;
    public final View container;
    /**
     * secondary is the RecyclerView holding the list. label and subtitle are the only TextViews.
     */
    public final RecyclerView secondary;
    public final View actionButton;

    private FragmentSwapStationBinding(LinearLayout root) {
        this.root = root;
        this.detail = root.findViewById(R.id.detail);
        this.header = root.findViewById(R.id.header);
        this.label = root.findViewById(R.id.label);
        this.icon = root.findViewById(R.id.icon);
        this.status = root.findViewById(R.id.status);
        this.footer = root.findViewById(R.id.footer);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.container = root.findViewById(R.id.container);
        this.secondary = root.findViewById(R.id.secondary);
        this.actionButton = root.findViewById(R.id.actionButton);
    }

    /**
     * view must be a LinearLayout, or the cast throws. There is no inflate, so the caller inflates
     * first.
     */
    public static FragmentSwapStationBinding bind(View view) {
        return new FragmentSwapStationBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
