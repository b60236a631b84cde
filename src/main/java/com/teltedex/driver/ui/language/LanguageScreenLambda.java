/*
 * Renders the change-language screen as two nested composables chosen by variant. Any non-zero
 * variant draws a Material3 container coloured with CardsColors.themeColor21, whose content is a
 * variant-0 instance for the same activity. Variant 0 calls CalendarHelper.showScreen with the
 * language list route, the activity's view model and two callbacks built from the activity. invoke
 * only casts its arguments and delegates to renderContent, so both variants share the same skip
 * check.
 */
package com.teltedex.driver.ui.language;

import androidx.compose.foundation.layout.o1_2;
import androidx.compose.material3.i7_2;
import androidx.compose.runtime.Composer;

import app.factory.ClickActionFunction;

import helpers.CalendarHelper;

import com.bs.cards.ui.theme.CardsColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.g0_2;

public final class LanguageScreenLambda implements Function2 {
    // Selects which composable body this lambda renders.
    public final int variant;
    public final ChangeLanguageActivity activity;

    public LanguageScreenLambda(ChangeLanguageActivity changeLanguageActivity, int i) {
        this.variant = i;
        this.activity = changeLanguageActivity;
    }

    public final void renderContent(Composer composer, int i) {
        int variant = this.variant;
        ChangeLanguageActivity activity = this.activity;
        switch (variant) {
            case 0:
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                String route = LanguageRoutes.LANGUAGE_LIST_SCREEN.getRoute();
                int defaultValue = ChangeLanguageActivity.DEFAULT_VALUE;
                // A new ClickActionFunction and ChangeLanguageHandler are created on every draw of
                // this branch, both capturing the activity.
                CalendarHelper.showScreen(route, activity.getViewModel(), new ClickActionFunction(activity, 12), new ChangeLanguageHandler(activity, 2), composer, 70);
                return;
            default:
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // The inner composable is a new variant-0 lambda for the same activity, so the
                // container's content is the list screen drawn by case 0.
                i7_2.a(o1_2.c, null, CardsColors.themeColor21, 0L, 0.0f, 0.0f, null, g0_2.e(composer, -681771890, new LanguageScreenLambda(activity, 0)), composer, 12582918, 122);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
