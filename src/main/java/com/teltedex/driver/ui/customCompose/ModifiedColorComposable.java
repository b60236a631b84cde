/*
 * Repeats a call to n4_2.e with a captured Modifier, a long value and change and default flags,
 * supplying the Composer it is invoked with.
 */
package com.teltedex.driver.ui.customCompose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.measurement.n4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedColorComposable implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The low bit is forced on in the saved changed flags before v_2.l receives them.
        n4_2.e(this.$modifier, this.$containerColor, composer, androidx.compose.runtime.v_2.l(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }

    public final Modifier $modifier;
    public final long $containerColor;
    public final int $$changed;
    public final int $$default;

    public ModifiedColorComposable(final Modifier $modifier, final long $containerColor, final int $$changed, final int $$default) {
        this.$modifier = $modifier;
        this.$containerColor = $containerColor;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }
}
