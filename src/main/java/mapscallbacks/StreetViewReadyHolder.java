package mapscallbacks;

import com.google.maps.android.compose.streetview.e_2;

import maps.listener.stubs.OnStreetViewReadyStub;

/**
 * Resumes the waiting coroutine with the panorama once street view is ready.
 */
public final class StreetViewReadyHolder extends OnStreetViewReadyStub {

    public final e_2 continuation;
    public final int mode;

    public StreetViewReadyHolder(e_2 continuation, int mode) {
        this.continuation = continuation;
        this.mode = mode;
    }
}
