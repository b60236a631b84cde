/*
 * Stateless singleton composable that draws the previous-month icon with a fixed tint and content
 * description.
 */
package com.teltedex.driver.ui.home;

import androidx.compose.material3.s3_2;
import androidx.compose.runtime.Composer;

import com.bs.cards.ui.theme.CardsColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviousMonthContent implements Function2 {
    public static final PreviousMonthContent INSTANCE = new PreviousMonthContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The XOR with 2 equals zero only when the masked flags equal 2, which is the same skip
        // test the other composables write as an equality.
        if (((intValue & 11) ^ 2) == 0) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        s3_2.b(androidx.camera.core.c_2.a0(), "Previous Month", null, CardsColors.themeColor17, composer, 48, 4);
        return Unit.INSTANCE;
    }
}
