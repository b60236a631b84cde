package mapsevents;

import mapsmodel.PolylineDelegate;

/**
 * A click on a polyline: the polyline that was clicked.
 */
public final class PolylineClickEvent {

    public final PolylineDelegate polyline;

    public PolylineClickEvent(PolylineDelegate polyline) {
        this.polyline = polyline;
    }
}
