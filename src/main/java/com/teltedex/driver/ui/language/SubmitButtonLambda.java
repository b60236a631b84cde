/*
 * Draws the submit button of the language screen when the language state allows it. The button is
 * hidden only when the state has a non-empty error and an empty language list. Its click action is
 * a DateRangeClickAction built from onSubmit and the selection state. That action is remembered
 * inside a replaceable group, so it is rebuilt only when either of those changes or nothing has
 * been stored yet.
 */
package com.teltedex.driver.ui.language;

import androidx.compose.foundation.layout.o1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.teltedex.driver.ui.customCompose.DateRangeClickAction;
import com.bs.cards.compose.buttons.CustomButtonsKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.g0_2;

public final class SubmitButtonLambda implements Function2 {
    public final LanguageState state;
    public final Function1 onSubmit;
    public final MutableState selection;

    public SubmitButtonLambda(LanguageState languageState, Function1 function1, MutableState mutableState) {
        this.state = languageState;
        this.onSubmit = function1;
        this.selection = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !((Composer) composer).getSkipping()) {
            LanguageState languageState = this.state;
            // Example: error "Network" with an empty list hides the button; an empty error, or a
            // list with any entries, shows it.
            if (languageState.getError().length() == 0 || !((Collection) languageState.getLanguagesList()).isEmpty()) {
                String title = g0_2.u(com.teltedex.driver.R.string.submit, composer);
                Modifier modifier = androidx.compose.foundation.layout.b_2.q(o1_2.g(Modifier.Companion), 12);
                Composer composerImpl = (Composer) composer;
                // Start and end must stay paired. The remembered value read between them is tied
                // to this group's position.
                composerImpl.startReplaceableGroup(-1866070207);
                Function1 function1 = this.onSubmit;
                // The bitwise | makes both changed calls run, so each value is compared and
                // recorded even when the first already reports a change.
                boolean changed = composerImpl.changed(function1);
                MutableState selection = this.selection;
                boolean anyChanged = changed | composerImpl.changed(selection);
                Object remembered = composerImpl.rememberedValue();
                // A stored value equal to retrofit2.a.g is treated as nothing remembered yet, so
                // the first draw always creates the action.
                if (anyChanged || remembered == retrofit2.a.g) {
                    remembered = new DateRangeClickAction(function1, selection, 3);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endReplaceableGroup();
                // Only the modifier, the title and the remembered click action are supplied; the
                // other button arguments are left as 0L.
                CustomButtonsKt.customComposeButton(modifier, 0L, title, 0L, (Function0) remembered, composerImpl, 6, 10);
            }
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
