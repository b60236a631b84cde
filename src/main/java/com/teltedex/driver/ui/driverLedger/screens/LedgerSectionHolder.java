package com.teltedex.driver.ui.driverLedger.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Holds the keyed composable lambdas for the ledger sections.
public abstract class LedgerSectionHolder {
   public static final androidx.compose.runtime.internal.a headerContent;
   public static final androidx.compose.runtime.internal.a bodyContent;
   public static final androidx.compose.runtime.internal.a footerContent;

   static {
      // Runs once when the class loads, so every caller shares the same three lambda objects built
      // from these singletons. A composable lambda runs a (item, composer, changed) function: each
      // singleton's composable invoke is called as one (0: it compares its own argument).
      headerContent = new androidx.compose.runtime.internal.a(1756991002, (Function3<LazyItemScope, Composer, Integer, Unit>) (item, composer, changed) -> { DividerItemContent.INSTANCE.invoke(item, composer, 0); return Unit.INSTANCE; }, false);
      bodyContent = new androidx.compose.runtime.internal.a(-1056547562, (Function3<LazyItemScope, Composer, Integer, Unit>) (item, composer, changed) -> { PlaceholderItemContent.INSTANCE.invoke(item, composer, 0); return Unit.INSTANCE; }, false);
      footerContent = new androidx.compose.runtime.internal.a(1120773050, (Function3<LazyItemScope, Composer, Integer, Unit>) (item, composer, changed) -> { LazyDividerItem.INSTANCE.invoke(item, composer, 0); return Unit.INSTANCE; }, false);
   }
}
