/*
 * Renders one of two top bar pieces for the invoice screen, chosen by variant, both wired to the
 * same click callback. Variant 0 draws a toolbar titled with the invoice string resource and
 * passes onClick to it. Any other variant draws a Material3 component that receives onClick as its
 * first argument and the shared back icon content from LanguageComposables. invoke casts its
 * arguments and delegates to renderTopBar, so both variants share one skip check.
 */
package com.teltedex.driver.ui.invoice;

import androidx.compose.runtime.Composer;

import com.teltedex.driver.ui.language.LanguageComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.g0_2;

public final class InvoiceTopBarLambda implements Function2 {
    // Selects which composable body this lambda renders.
    public final int variant;
    public final Function0 onClick;

    public InvoiceTopBarLambda(Function0 function0, int i) {
        this.variant = i;
        this.onClick = function0;
    }

    public final void renderTopBar(Composer composer, int i) {
        int variant = this.variant;
        Function0 function0 = this.onClick;
        switch (variant) {
            case 0:
                // Same skip rule as the other lambdas: only i & 11 == 2 together with skipping
                // being true skips drawing.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Only the modifier, title and callback are supplied; the remaining toolbar
                // arguments are left as 0L or null.
                com.bs.cards.compose.generalUtils.ComposeWidgets.toolBar(androidx.compose.ui.draw.g_2.i(androidx.compose.ui.Modifier.Companion, 5, null, false, 30), g0_2.u(com.teltedex.driver.R.string.invoice, composer), 0L, null, 0L, function0, composer, 6, 28);
                return;
            default:
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // backIconContent is the single cached wrapper from LanguageComposables, so this
                // bar draws the same arrow as the language screens.
                androidx.compose.material3.j_2.n(function0, null, false, null, null, LanguageComposables.backIconContent, composer, 196608, 30);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                // Both cases are identical; the variant is only acted on inside renderTopBar.
                renderTopBar((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderTopBar((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
