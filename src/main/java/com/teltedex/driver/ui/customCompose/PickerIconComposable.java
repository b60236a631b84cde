/*
 * Calls s4_2.d with a captured int $label and change and default flags, using the Composer it is
 * invoked with and ignoring its int argument.
 */
package com.teltedex.driver.ui.customCompose;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.measurement.s4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerIconComposable implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The saved changed flags get their low bit set before going through v_2.l, while
        // $$default is passed unchanged.
        s4_2.d(this.$label, composer, androidx.compose.runtime.v_2.l(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }

    public final int $$changed;
    public final int $$default;
    public final int $label;

    public PickerIconComposable(final int $label, final int $$changed, final int $$default) {
        this.$label = $label;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }
}
