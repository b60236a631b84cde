/*
 * Restart lambda that re-invokes one of three SnackbarHelper composables with the stored change
 * flags: kind 0 draws the header, kind 1 the loader, and any other value the footer.
 */
package com.teltedex.driver.ui.home;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRestartWrapper implements Function2 {

    public final int kind;

    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int $changed = changed;
        switch (kind) {
            case 0: {
                // The second argument is only cast to Integer and its value is ignored; the stored
                // flags are used instead, with the low bit set before being passed on.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SnackbarHelper.homeHeader(composer, androidx.compose.runtime.v_2.l($changed | 1));
                return Unit.a;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SnackbarHelper.homeLoader(composer2, androidx.compose.runtime.v_2.l($changed | 1));
                return Unit.a;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SnackbarHelper.homeFooter(composer3, androidx.compose.runtime.v_2.l($changed | 1));
                return Unit.a;
            }
        }
    }

    /**
     * The parameter order is changed first, then kind, which is the reverse of the field order.
     */
    public ComposeRestartWrapper(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }
}
