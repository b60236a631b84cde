package mapscallbacks;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import maps.listener.stubs.OnStreetViewLongClickStub;

/**
 * Hands each street-view long click that arrives over the binder to its listener.
 */
public final class StreetViewLongClickDispatcher extends OnStreetViewLongClickStub {

    public interface Listener {
        void onLongClick(StreetViewPanoramaOrientation orientation);
    }

    public final Listener listener;

    public StreetViewLongClickDispatcher(Listener listener) {
        this.listener = listener;
    }
}
