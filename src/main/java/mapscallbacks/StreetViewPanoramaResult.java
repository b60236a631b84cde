package mapscallbacks;

import maps.listener.stubs.StreetViewPanoramaProxy;

/**
 * The street-view panorama a ready callback delivers.
 */
public final class StreetViewPanoramaResult {

    public final StreetViewPanoramaProxy panorama;

    public StreetViewPanoramaResult(StreetViewPanoramaProxy panorama) {
        this.panorama = panorama;
    }
}
