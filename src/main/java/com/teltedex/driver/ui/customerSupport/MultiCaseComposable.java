/*
 * Draws one of five pieces of UI, chosen by caseId: the customer support toolbar, the recharge
 * toolbar, the leave calendar toolbar, the app update sheet or the language top bar. The two
 * Object fields carry each case's data and action, and render casts them to the types that case
 * expects. invoke is the Compose entry point and forwards the composer and the unboxed change
 * flags to render.
 */
package com.teltedex.driver.ui.customerSupport;

import androidx.compose.material3.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.factory.ClickActionFunction;
import app.recharge.RechargeUiModel;
import com.teltedex.driver.data.network.networkDto.response.appUpdate.AppUpdateData;
import com.teltedex.driver.data.network.networkDto.response.profile.ToolBar;
import com.teltedex.driver.ui.account.AccountScreenContent;
import com.teltedex.driver.ui.appUpdate.AppUpdateSheetKtKt;
import com.teltedex.driver.ui.home.MainActivity;
import com.teltedex.driver.ui.invoice.InvoiceTopBarLambda;
import com.teltedex.driver.ui.language.LanguageState;
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderState;
import com.bs.cards.compose.generalUtils.ComposeWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.g0_2;

import unnamed.CustomerSupportUiState;

public final class MultiCaseComposable implements Function2 {
    /**
     * Picks the branch in render: 0 to 3 are distinct cases and every other value falls to the
     * language top bar.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * Stores its arguments crossed: the Function0 goes into first and obj into second, matching
     * how render reads them.
     */
    public MultiCaseComposable(Object obj, Function0 function0, int i) {
        this.caseId = i;
        this.second = obj;
        this.first = function0;
    }

    /**
     * Stores obj in first and obj2 in second, in the order given.
     */
    public MultiCaseComposable(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    public final void render(Composer composer, int i) {
        String title;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.caseId) {
            case 0:
                // Each case starts with the same skip test: flags 3 mask to 3 and always draw,
                // while flags 2 mask to 2 and draw nothing if the composer is skipping.
                if ((i & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // second must hold a State whose value is a CustomerSupportUiState.
                CustomerSupportUiState customerSupportUiState = (CustomerSupportUiState) ((State) obj2).getValue();
                Function0 function0 = (Function0) obj;
                ToolBar toolBar = customerSupportUiState.getCustomerSupportData().getToolBar();
                // A missing toolbar or a missing title both give an empty title, never null.
                ComposeWidgets.toolBar(null, (toolBar == null || (title = toolBar.getTitle()) == null) ? "" : title, 0L, null, 0L, function0, composer, 0, 29);
                return;
            case 1:
                if ((i & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                String title2 = ((RechargeUiModel) obj2).getToolBar().getTitle();
                // A null title becomes the empty string before it reaches the toolbar.
                if (title2 == null) {
                    title2 = "";
                }
                // The replaceable group is paired with its end below. Both run on every path
                // through this case, including when the stored value is reused.
                composer.startReplaceableGroup(669804636);
                Function0 function02 = (Function0) obj;
                // changed compares this action against what the composer recorded for this slot on
                // the last pass.
                boolean changed = composer.changed(function02);
                Object remembered = composer.rememberedValue();
                // The stored back action is replaced only when function02 differs from the last
                // pass or nothing is stored yet. Otherwise the stored one is passed on.
                if (changed || remembered == retrofit2.a.g) {
                    remembered = function02;
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                // The toolbar gets the remembered action, so an unchanged back action keeps the
                // same instance across recompositions.
                ComposeWidgets.toolBar(null, title2, 0L, null, 0L, (Function0) remembered, composer, 0, 29);
                return;
            case 2:
                if ((i & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                LeaveCalenderState leaveCalenderState = (LeaveCalenderState) obj2;
                Function0 function03 = (Function0) obj;
                ToolBar toolBar2 = leaveCalenderState.getMonthData().getToolBar();
                // Same empty-title rule as case 0, but read from the leave calendar's month data.
                ComposeWidgets.toolBar(null, (toolBar2 == null || (title = toolBar2.getTitle()) == null) ? "" : title, 0L, null, 0L, function03, composer, 0, 29);
                return;
            case 3:
                if ((i & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                AppUpdateData appUpdateData = (AppUpdateData) obj;
                // With no update data this case draws nothing; otherwise second must be the
                // MainActivity whose click action 10 is handed to the sheet.
                if (appUpdateData != null) {
                    MainActivity mainActivity = (MainActivity) obj2;
                    AppUpdateSheetKtKt.AppUpdateBottomSheet(appUpdateData, (kotlin.jvm.functions.Function0) new ClickActionFunction(mainActivity, 10), composer, 8);
                }
                return;
            default:
                if ((i & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                Function0 function04 = (Function0) obj;
                // second must be a LanguageState and first a Function0. The keys, 390 and 122 are
                // passed as given.
                // The languageTitle slot is a composable lambda: it draws AccountScreenContent's language title.
                final AccountScreenContent languageTitle = new AccountScreenContent((LanguageState) obj2, 1);
                // The second lambda wraps function04 in InvoiceTopBarLambda case 1; both lambdas
                // are built through g0_2.e with their keys as given.
                t_2.d(g0_2.e(composer, 1707504863, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer titleComposer, Integer changed) {
                        languageTitle.render(titleComposer, 0);
                        return Unit.INSTANCE;
                    }
                }), null, g0_2.e(composer, 571560417, new InvoiceTopBarLambda(function04, 1)), null, null, null, composer, 390, 122);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the Compose change flags to an int for render; the result is always Unit.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
