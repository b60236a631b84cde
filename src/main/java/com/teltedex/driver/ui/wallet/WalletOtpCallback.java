/*
 * Carries the wallet fragment, a message and a state string for the OTP sheet listener, and
 * defines no behaviour itself.
 */
package com.teltedex.driver.ui.wallet;

import app.ui.listeners.OtpSheetCallbacks;

public final class WalletOtpCallback implements OtpSheetCallbacks {
   public final String msg;
   public final MyWalletFragment fragment;
   public final String state;

   public WalletOtpCallback(MyWalletFragment fragment, String msg, String state) {
      this.msg = msg;
      this.fragment = fragment;
      this.state = state;
   }

}
