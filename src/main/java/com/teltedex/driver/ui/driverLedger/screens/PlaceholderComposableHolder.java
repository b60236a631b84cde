package com.teltedex.driver.ui.driverLedger.screens;

// Holds the keyed composable lambda built from EmptyComposable.
public abstract class PlaceholderComposableHolder {
   /**
    * Created once at class load and shared by every caller.
    */
   public static final androidx.compose.runtime.internal.a placeholderContent = new androidx.compose.runtime.internal.a(-868868661, EmptyComposable.instance, false);
}
