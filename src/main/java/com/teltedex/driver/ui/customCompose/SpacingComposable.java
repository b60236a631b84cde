/*
 * Calls d_2.k or d_2.j, depending on mode, with a captured float $width and changed flags. It uses
 * the Composer it receives and ignores its int argument.
 */
package com.teltedex.driver.ui.customCompose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacingComposable implements Function2 {
    public final int mode;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Mode 0 selects d_2.k; any other value selects d_2.j.
        switch(mode){
            case 0:
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Neither target takes default flags, so none are stored; the changed flags gain
                // their low bit first.
                com.bumptech.glide.d_2.k(this.$width, composer, androidx.compose.runtime.v_2.l(this.$$changed | 0x1));
                return Unit.INSTANCE;
            default:
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                com.bumptech.glide.d_2.j(this.$width, composer2, androidx.compose.runtime.v_2.l(this.$$changed | 0x1));
                return Unit.INSTANCE;
        }

    }

    public final float $width;


    public final int $$changed;

    public SpacingComposable(final float n, final int $$changed, int mode) {
        this.mode = mode;
        this.$width = n;
        this.$$changed = $$changed;
    }
}
