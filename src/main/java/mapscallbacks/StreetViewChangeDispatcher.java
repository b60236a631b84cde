package mapscallbacks;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import maps.listener.stubs.OnStreetViewChangeStub;

/**
 * Hands each street-view location change that arrives over the binder to its listener.
 */
public final class StreetViewChangeDispatcher extends OnStreetViewChangeStub {

    public interface Listener {
        void onChange(StreetViewPanoramaLocation location);
    }

    public final Listener listener;

    public StreetViewChangeDispatcher(Listener listener) {
        this.listener = listener;
    }
}
