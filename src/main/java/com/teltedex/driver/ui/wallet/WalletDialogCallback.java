/*
 * Pairs a type string with the wallet fragment for a dialog action listener, and adds no methods
 * of its own.
 */
package com.teltedex.driver.ui.wallet;

import listeners.DialogActionListener;

public final class WalletDialogCallback implements DialogActionListener {
   public final String type;
   public final MyWalletFragment fragment;

   public WalletDialogCallback(String type, MyWalletFragment fragment) {
      this.type = type;
      this.fragment = fragment;
   }

}
