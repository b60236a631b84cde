/*
 * Supplies the composable body of the help-and-support screen. It passes the title, the subtitle
 * and the activity's view model to HelpSupportScreen, along with six handlers bound to the same
 * activity.
 */
package com.teltedex.driver.ui.ticketCreation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpAndSupportContent implements Function2 {
    public final HelpAndSupportActivity activity;
    public final String subtitle;
    public final String title;

    public HelpAndSupportContent(String str, String str2, HelpAndSupportActivity helpAndSupportActivity) {
        this.title = str;
        this.subtitle = str2;
        this.activity = helpAndSupportActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed mask ANDed with 11 equals 2 and the composer may skip, the previous
        // output is kept.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            String str = this.title;
            String str2 = this.subtitle;
            HelpAndSupportActivity helpAndSupportActivity = this.activity;
            // The handler objects are created anew on each recomposition. Action handlers use
            // indexes 0, 1 and 2, and result handlers use 1, 2 and 3.
            TicketCreationComposablesKt.HelpSupportScreen(str, str2, helpAndSupportActivity.getViewModel(), new HelpAndSupportActionHandler(helpAndSupportActivity, 0), new HelpAndSupportActionHandler(helpAndSupportActivity, 1), new HelpAndSupportResultHandler(helpAndSupportActivity, 1), new HelpAndSupportActionHandler(helpAndSupportActivity, 2), new HelpAndSupportResultHandler(helpAndSupportActivity, 2), new HelpAndSupportResultHandler(helpAndSupportActivity, 3), composer, 512, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
