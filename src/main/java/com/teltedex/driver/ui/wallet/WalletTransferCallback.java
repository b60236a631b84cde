/*
 * Keeps the wallet fragment together with a requested amount and a reference string for the
 * confirm sheet binding. All three are fixed at construction.
 */
package com.teltedex.driver.ui.wallet;

import app.ui.listeners.ConfirmSheetBinding;

public final class WalletTransferCallback implements ConfirmSheetBinding {
   public final String requestedAmount;
   public final String reference;
   public final MyWalletFragment fragment;

   public WalletTransferCallback(MyWalletFragment fragment, String requestedAmount, String reference) {
      this.requestedAmount = requestedAmount;
      this.reference = reference;
      this.fragment = fragment;
   }

}
