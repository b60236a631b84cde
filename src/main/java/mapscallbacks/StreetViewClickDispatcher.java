package mapscallbacks;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import maps.listener.stubs.OnStreetViewClickStub;

/**
 * Hands each street-view click that arrives over the binder to its listener.
 */
public final class StreetViewClickDispatcher extends OnStreetViewClickStub {

    public interface Listener {
        void onClick(StreetViewPanoramaOrientation orientation);
    }

    public final Listener listener;

    public StreetViewClickDispatcher(Listener listener) {
        this.listener = listener;
    }
}
