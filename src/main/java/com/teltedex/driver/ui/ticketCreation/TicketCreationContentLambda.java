/*
 * Replays a call to CalendarHelper.render with values captured at construction. The incoming int
 * argument is read but not used. The stored $$default value is ORed with 1 and passed through
 * v_2.l before reaching render.
 */
package com.teltedex.driver.ui.ticketCreation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import composables.CalendarHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TicketCreationContentLambda implements Function2 {
    public final boolean expanded;
    public final int $$default;
    public final Modifier modifier;
    public final int $$changed;
    public final int $$changed1;

    public TicketCreationContentLambda(Modifier modifier2, boolean z, int i, int i2, int i3) {
        this.modifier = modifier2;
        this.expanded = z;
        this.$$changed = i;
        this.$$default = i2;
        this.$$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier2 = this.modifier;
        boolean z = this.expanded;
        int i = this.$$changed;
        int i2 = this.$$changed1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The third argument is $$changed and the last is $$changed1, in the same order as the
        // constructor's third and fifth parameters.
        CalendarHelper.render(modifier2, z, i, composer, androidx.compose.runtime.v_2.l(this.$$default | 1), i2);
        return Unit.INSTANCE;
    }
}
