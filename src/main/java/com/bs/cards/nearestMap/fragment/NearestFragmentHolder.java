package com.bs.cards.nearestMap.fragment;

/**
 * Keeps a final reference to the fragment for as long as this holder is reachable.
 */
public final class NearestFragmentHolder {
    public final NearestListViewFragment fragment;

    public NearestFragmentHolder(NearestListViewFragment fragment) {
        this.fragment = fragment;
    }

    /** Opens map directions from the given start to the station in the maps app. */
    public void openMaps(double fromLat, double fromLng, double toLat, double toLng, Object answers) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://maps.google.com/maps?saddr=" + fromLat + "," + fromLng
                        + "&daddr=" + toLat + "," + toLng));
        fragment.requireContext().startActivity(intent);
    }
}
