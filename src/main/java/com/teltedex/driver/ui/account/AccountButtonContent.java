/*
 * Compose content that draws a toolbar through ComposeWidgets.toolBar. It shows the String held in
 * textState and hands onClick to the toolbar.
 */
package com.teltedex.driver.ui.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.bs.cards.compose.generalUtils.ComposeWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountButtonContent implements Function2 {
    public final Function0 $onClick;
    public final MutableState $textState;

    public AccountButtonContent(Function0 function0, MutableState textState) {
        this.$onClick = function0;
        this.$textState = textState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the content when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the MutableState during composition subscribes this content to it, so a new
            // text value recomposes the toolbar. The cast requires the state to hold a String.
            ComposeWidgets.toolBar(null, (String) this.$textState.getValue(), 0L, null, 0L, this.$onClick, composer, 0, 29);
        }
        return Unit.INSTANCE;
    }
}
