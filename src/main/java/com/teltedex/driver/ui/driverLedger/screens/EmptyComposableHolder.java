package com.teltedex.driver.ui.driverLedger.screens;

// Holds the keyed composable lambda built from EmptyComposableFourth.
public abstract class EmptyComposableHolder {
   public static final androidx.compose.runtime.internal.a emptyContent;

   static {
      // Runs once at class load; every caller shares this one lambda object.
      emptyContent = new androidx.compose.runtime.internal.a(-1385390787, EmptyComposableFourth.instance, false);
   }
}
