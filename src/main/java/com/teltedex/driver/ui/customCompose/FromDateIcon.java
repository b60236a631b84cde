/*
 * Calendar-icon body for the from-date field: it loads the drawable through d_2.J0 and passes it,
 * an empty string and u_2.f to s3_2.a.
 */
package com.teltedex.driver.ui.customCompose;

import androidx.compose.material3.s3_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FromDateIcon implements Function2 {
    public static final FromDateIcon INSTANCE = new FromDateIcon();

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Flags & 0xB equal to 2 means no argument changed, so when skipping is allowed the group
        // is left as it was.
        if ((((Number)o2).intValue() & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        s3_2.a(com.bumptech.glide.d_2.J0(com.teltedex.driver.R.drawable.ic_faq_calendar_icon, composer), "", null, androidx.compose.ui.graphics.u_2.f, composer, 3128, 4);
        return Unit.INSTANCE;
    }
}
