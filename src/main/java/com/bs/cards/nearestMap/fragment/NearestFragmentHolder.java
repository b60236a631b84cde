package com.bs.cards.nearestMap.fragment;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * Keeps a final reference to the fragment for as long as this holder is reachable.
 */
public final class NearestFragmentHolder {
    public final NearestListViewFragment fragment;

    public NearestFragmentHolder(NearestListViewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens map directions from one point to another, both written as "lat,lng"; the chips are the
     * list's filter options and do not change the route.
     */
    public final void openMaps(double fromLat, double fromLng, double toLat, double toLng, List<?> chips) {
        Uri uri = Uri.parse("http://maps.google.com/maps?saddr=" + fromLat + "," + fromLng + "&daddr=" + toLat + "," + toLng);
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
