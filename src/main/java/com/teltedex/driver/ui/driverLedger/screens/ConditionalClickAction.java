/*
 * Wraps a click callback so it runs only when the flag fixed at construction is true; otherwise
 * invoking it does nothing and still returns Unit.
 */
package com.teltedex.driver.ui.driverLedger.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalClickAction implements Function0 {
   public final boolean enabled;
   public final Function0 onClick;

   public ConditionalClickAction(boolean enabled, Function0 onClick) {
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke() {
      if (this.enabled) {
         this.onClick.invoke();
      }

      return Unit.INSTANCE;
   }
}
