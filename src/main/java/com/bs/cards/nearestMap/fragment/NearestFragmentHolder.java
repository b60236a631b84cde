package com.bs.cards.nearestMap.fragment;

/**
 * Keeps a final reference to the fragment for as long as this holder is reachable.
 */
public final class NearestFragmentHolder {
    public final NearestListViewFragment fragment;

    public NearestFragmentHolder(NearestListViewFragment fragment) {
        this.fragment = fragment;
    }
}
