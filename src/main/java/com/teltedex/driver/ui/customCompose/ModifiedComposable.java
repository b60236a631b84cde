/*
 * Repeats one of three composable calls with a captured Modifier and change and default flags,
 * choosing the target by a mode fixed at construction. Each branch passes on the Composer it is
 * invoked with and ignores the int argument.
 */
package com.teltedex.driver.ui.customCompose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.teltedex.driver.ui.home.SnackbarHelper;
import com.google.android.gms.internal.measurement.y5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedComposable implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;
    /**
     * 0 selects y5_2.b, 1 selects d_2.e, and any other value selects SnackbarHelper.render.
     */
    public final int mode;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (mode){
            case 0:
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Each branch sets the low bit of the saved changed flags before passing them
                // through v_2.l.
                y5_2.b(this.$modifier, composer, androidx.compose.runtime.v_2.l(this.$$changed | 0x1), this.$$default);
                return Unit.INSTANCE;
            case 1:
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                com.bumptech.glide.d_2.e(this.$modifier, composer2, androidx.compose.runtime.v_2.l(this.$$changed | 0x1), this.$$default);
                return Unit.INSTANCE;
            default:
                final Composer composer3 = (Composer)o;
                ((Integer)o2).intValue();
                SnackbarHelper.render(this.$modifier, composer3, androidx.compose.runtime.v_2.l(this.$$changed | 0x1), this.$$default);
                return Unit.INSTANCE;
        }
    }

    public ModifiedComposable(final Modifier modifier, final int $$changed, final int $$default, int mode) {
        this.mode = mode;
        this.$modifier = modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }
}
