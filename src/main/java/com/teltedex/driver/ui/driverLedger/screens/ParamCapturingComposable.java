/*
 * Captures a divider's modifier, color, spacing, variant and changed flags so the same call can be
 * replayed later; each invoke forwards the stored values to
 * RechargeComposablesKt.ColoredDividerLine.
 */
package com.teltedex.driver.ui.driverLedger.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamCapturingComposable implements Function2 {
   public final float spacing;
   public final Modifier modifier;
   public final long color;
   public final int variant;
   public final int $$changed;

   public ParamCapturingComposable(Modifier modifier, long color, float spacing, int changed, int variant) {
      this.modifier = modifier;
      this.color = color;
      this.spacing = spacing;
      this.$$changed = changed;
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Bit 1 is ORed into the stored flags before updateChangedFlags adjusts them; the changed
      // argument passed to this invoke is not used.
      RechargeComposablesKt.ColoredDividerLine(this.spacing, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.variant, this.color, (Composer)composer, this.modifier);
      return Unit.INSTANCE;
   }
}
