package mapscallbacks;

import maps.listener.stubs.OnPolylineClickStub;
import mapsevents.PolylineClickEvent;

/**
 * Hands each polyline click that arrives over the binder to its listener.
 */
public final class PolylineClickDispatcher extends OnPolylineClickStub {

    public interface Listener {
        void onPolylineClick(PolylineClickEvent event);
    }

    public final Listener listener;

    public PolylineClickDispatcher(Listener listener) {
        this.listener = listener;
    }
}
