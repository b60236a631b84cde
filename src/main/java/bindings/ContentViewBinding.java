package bindings;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of R.layout.fragment_nearest_list_view, in the shrunk form its caller builds: the
 * views are held as Object and cast where used; variant tells which layout it came from.
 */
public final class ContentViewBinding {
    public final LinearLayoutCompat root;
    public final Object chipsList;
    public final Object nearestListItems;
    public final Object searchEdt;
    public final Object searchLayView;
    public final Object searchView;
    public final int variant;

    public ContentViewBinding(LinearLayoutCompat root, Object chipsList, Object nearestListItems, Object searchEdt,
                              Object searchLayView, Object searchView, int variant) {
        this.root = root;
        this.chipsList = chipsList;
        this.nearestListItems = nearestListItems;
        this.searchEdt = searchEdt;
        this.searchLayView = searchLayView;
        this.searchView = searchView;
        this.variant = variant;
    }
}
