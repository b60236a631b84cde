package mapsmodel;

import android.os.IInterface;

/**
 * A polyline drawn on a map, behind its binder interface.
 */
public interface PolylineDelegate extends IInterface {
}
