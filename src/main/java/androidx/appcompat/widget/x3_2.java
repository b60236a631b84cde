package androidx.appcompat.widget;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A view binding the shrinker merged for several layouts; variant tells which. Variant 8
 * (R.layout.fragment_nearest_map_view): d the chips, b the move-to-location button, c the station
 * container, f the place search field, e the add-station tip, g the back button.
 */
public final class x3_2 {
    public final LinearLayout a;
    public final Object d;
    public final Object b;
    public final Object c;
    public final Object f;
    public final Object e;
    public final Object g;
    public final int variant;
    /** A seventh view that callers read by this name; no constructor here sets it. */
    public Object h;

    public x3_2(LinearLayout root, Object chips, Object moveToLocation, Object stationContainer, Object searchField,
                Object addStationTip, Object back, int variant) {
        this.a = root;
        this.d = chips;
        this.b = moveToLocation;
        this.c = stationContainer;
        this.f = searchField;
        this.e = addStationTip;
        this.g = back;
        this.variant = variant;
    }

    /** The root view. */
    public final View n() {
        return a;
    }
}
