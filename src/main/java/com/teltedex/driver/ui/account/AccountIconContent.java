/*
 * Captures an icon's painter, tint, content description and two flag ints. On each invoke, these
 * values and the current composer are passed to com.bumptech.glide.c_2.g.
 */
package com.teltedex.driver.ui.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountIconContent implements Function2 {
    public final androidx.compose.ui.graphics.painter.Painter $painter;
    public final String $contentDescription;
    public final long $tint;
    public final int $$changed;
    public final int $$default;

    public AccountIconContent(androidx.compose.ui.graphics.painter.Painter painter, long j, String str, int i, int i2) {
        this.$painter = painter;
        this.$tint = j;
        this.$contentDescription = str;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 into $$changed sets its lowest bit before androidx.compose.runtime.v_2.l
        // receives it. For example, 4 becomes 5 and 5 stays 5.
        com.bumptech.glide.c_2.g(this.$painter, this.$tint, this.$contentDescription, composer, androidx.compose.runtime.v_2.l(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
