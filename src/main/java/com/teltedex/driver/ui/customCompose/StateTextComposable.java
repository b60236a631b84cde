/*
 * Text body that reads its string from a MutableState during each composition and passes it, with
 * the bodyMedium style of the consumed Typography, to b5_2.b. Because the state is read during
 * composition, writes to it trigger recomposition of this body.
 */
package com.teltedex.driver.ui.customCompose;

import androidx.compose.material.b5_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.x8_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateTextComposable implements Function2 {
    public final MutableState stateStr;
    public final int mode;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches call renderText the same way, so mode does not alter the output.
        switch (mode){
            case 0:
                renderText((Composer)p1, ((Number)p2).intValue());
                return Unit.INSTANCE;
            default:
                renderText((Composer)p1, ((Number)p2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void renderText(Composer composer, int i) {
        // Renders unless flags & 11 equal 2 and the composer allows skipping, in which case the
        // previous group is kept.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            b5_2.b((String)stateStr.getValue(), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((Typography) composer.consume(x8_2.a)).getBodyMedium(), composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public StateTextComposable(MutableState stateStr, int mode) {
        this.mode = mode;
        this.stateStr = stateStr;
    }
}
