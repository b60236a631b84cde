/*
 * Draws a dropdown item's label as a composable. It uses the app's poppinsMedium14 style, taken
 * from the current typography, together with the stored text color.
 */
package com.teltedex.driver.ui.ticketCreation;

import androidx.compose.material.b5_2;
import androidx.compose.material3.v8_2;
import androidx.compose.material3.x8_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b3_2;
import androidx.compose.ui.text.TextStyle;

import com.bs.cards.ui.theme.AppTypography;
import com.bs.scannermodule.models.DropDownData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropDownLabelContent implements Function2 {
    public final DropDownData dropDownData;
    public final long textColor;

    public DropDownLabelContent(DropDownData dropDownData2, long j) {
        this.dropDownData = dropDownData2;
        this.textColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body runs unless the changed mask ANDed with 11 equals 2 and the composer reports it
        // may skip. In that case skipToGroupEnd keeps the earlier output.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            String label = this.dropDownData.getLabel();
            // A missing label is drawn as empty text instead of failing.
            if (label == null) {
                label = "";
            }
            b3_2 typographyLocal = x8_2.a;
            TextStyle style = AppTypography.poppinsMedium14((v8_2) ((androidx.compose.runtime.l_2) composer).k(typographyLocal), composer);
            b5_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.b(0, 16777214, this.textColor, 0L, 0L, 0L, null, style, null, null, null), composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
