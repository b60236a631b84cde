package mapscallbacks;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import maps.listener.stubs.OnStreetViewCameraChangeStub;

/**
 * Hands each street-view camera change that arrives over the binder to its listener.
 */
public final class StreetViewCameraDispatcher extends OnStreetViewCameraChangeStub {

    public interface Listener {
        void onCameraChange(StreetViewPanoramaCamera camera);
    }

    public final Listener listener;

    public StreetViewCameraDispatcher(Listener listener) {
        this.listener = listener;
    }
}
