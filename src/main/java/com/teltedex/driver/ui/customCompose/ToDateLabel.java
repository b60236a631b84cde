/*
 * Label body for the to-date field: it passes the fixed text "To Date*" and the bodyMedium style
 * of the Typography consumed from x8_2.a to b5_2.b.
 */
package com.teltedex.driver.ui.customCompose;

import androidx.compose.material.b5_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.x8_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToDateLabel implements Function2 {
    public static final ToDateLabel INSTANCE = new ToDateLabel();

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // When flags & 0xB equal 2 and skipping is permitted, the previous output is kept via
        // skipToGroupEnd.
        if ((((Number)o2).intValue() & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        b5_2.b("To Date*", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(x8_2.a)).getBodyMedium(), composer, 6, 0, 65534);
        return Unit.INSTANCE;
    }
}
