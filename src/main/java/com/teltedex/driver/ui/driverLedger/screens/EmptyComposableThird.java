/*
 * Singleton body used for the subtitle content in SecondaryComposableHolder; neither branch emits
 * anything, and a skippable call only jumps to the group end before returning Unit.
 */
package com.teltedex.driver.ui.driverLedger.screens;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders nothing.
public final class EmptyComposableThird implements Function2 {
   public static final EmptyComposableThird instance = new EmptyComposableThird();

   @Override
   public final Object invoke(Object composer, Object changed) {
      if ((((Number)changed).intValue() & 11) == 2 && ((ComposerImpl)composer).getSkipping()) {
         ((ComposerImpl)composer).skipToGroupEnd();
         return Unit.INSTANCE;
      } else {
         return Unit.INSTANCE;
      }
   }
}
