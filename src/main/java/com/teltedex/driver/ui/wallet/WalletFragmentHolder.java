/*
 * Holds a final reference to a wallet fragment and nothing else.
 */
package com.teltedex.driver.ui.wallet;

public final class WalletFragmentHolder {
    public final MyWalletFragment fragment;

    public WalletFragmentHolder(MyWalletFragment fragment) {
        this.fragment = fragment;
    }
}
