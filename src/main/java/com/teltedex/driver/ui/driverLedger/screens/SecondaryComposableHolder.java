/*
 * Builds three androidx.compose.runtime.internal.a objects once at class load, each from a number,
 * a content singleton and false: title and subtitle wrap EmptyComposableAlt and
 * EmptyComposableThird, which emit nothing, and the action wraps SnackbarHostContent.INSTANCE.
 */
package com.teltedex.driver.ui.driverLedger.screens;

// Holds the keyed composable lambdas for the secondary content.
public abstract class SecondaryComposableHolder {
   public static final androidx.compose.runtime.internal.a titleContent;
   public static final androidx.compose.runtime.internal.a subtitleContent;
   public static final androidx.compose.runtime.internal.a actionContent;

   static {
      titleContent = new androidx.compose.runtime.internal.a(1838527129, EmptyComposableAlt.instance, false);
      subtitleContent = new androidx.compose.runtime.internal.a(-345748808, EmptyComposableThird.instance, false);
      actionContent = new androidx.compose.runtime.internal.a(1270381610, SnackbarHostContent.INSTANCE, false);
   }
}
