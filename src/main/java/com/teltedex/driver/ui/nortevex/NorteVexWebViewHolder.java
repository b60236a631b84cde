package com.teltedex.driver.ui.nortevex;

/**
 * Holds one NorteVexWebViewFragment reference, fixed at construction.
 */
public final class NorteVexWebViewHolder {
    public final NorteVexWebViewFragment fragment;

    public NorteVexWebViewHolder(NorteVexWebViewFragment norteVexWebViewFragment) {
        this.fragment = norteVexWebViewFragment;
    }
}
