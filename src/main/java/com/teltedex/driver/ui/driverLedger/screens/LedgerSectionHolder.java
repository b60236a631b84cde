package com.teltedex.driver.ui.driverLedger.screens;

// Holds the keyed composable lambdas for the ledger sections.
public abstract class LedgerSectionHolder {
   public static final androidx.compose.runtime.internal.a headerContent;
   public static final androidx.compose.runtime.internal.a bodyContent;
   public static final androidx.compose.runtime.internal.a footerContent;

   static {
      // Runs once when the class loads, so every caller shares the same three lambda objects built
      // from these singletons.
      headerContent = new androidx.compose.runtime.internal.a(1756991002, DividerItemContent.INSTANCE, false);
      bodyContent = new androidx.compose.runtime.internal.a(-1056547562, PlaceholderItemContent.INSTANCE, false);
      footerContent = new androidx.compose.runtime.internal.a(1120773050, LazyDividerItem.INSTANCE, false);
   }
}
