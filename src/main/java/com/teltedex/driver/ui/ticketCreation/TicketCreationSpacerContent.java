/*
 * Replays a call to TicketCreationSpacer with a captured height, color and $$changed value. The
 * incoming int argument is read but not used.
 */
package com.teltedex.driver.ui.ticketCreation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TicketCreationSpacerContent implements Function2 {
    public final long color;
    public final int $$changed;
    public final float height;

    public TicketCreationSpacerContent(float f, long j, int i) {
        this.height = f;
        this.color = j;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = this.height;
        long j = this.color;
        int i = this.$$changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The color goes before the height here, the reverse of the constructor order, and
        // $$changed is ORed with 1 before v_2.l.
        TicketCreationComposablesKt.TicketCreationSpacer(j, f, composer, androidx.compose.runtime.v_2.l(i | 1));
        return Unit.INSTANCE;
    }
}
