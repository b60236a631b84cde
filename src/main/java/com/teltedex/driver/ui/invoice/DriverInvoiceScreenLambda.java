/*
 * Renders the driver invoice screen as two nested composables chosen by variant. Any non-zero
 * variant wraps the screen in ScaffoldWrapper.Scaffold and gives it, as content, a composable
 * built from a new variant-0 instance for the same activity. Variant 0 hosts a modal sheet
 * navigation starting at the invoice list route, wired to the activity's view model and two
 * callbacks built from the activity. invoke only casts its arguments and delegates to
 * renderContent.
 */
package com.teltedex.driver.ui.invoice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.factory.ClickActionFunction;

import com.teltedex.driver.ui.appUpdate.UiCallback;
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.g0_2;

import scaffold.ScaffoldWrapper;

public final class DriverInvoiceScreenLambda implements Function2 {
    // Selects which composable body this lambda renders.
    public final int variant;
    public final DriverInvoiceActivity activity;

    public DriverInvoiceScreenLambda(DriverInvoiceActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    public final void renderContent(Composer composer, int i) {
        int variant = this.variant;
        DriverInvoiceActivity activity = this.activity;
        switch (variant) {
            case 0:
                // Returns early after calling Q() only when the masked flags equal 2 and A()
                // returns true; otherwise the nav host below is drawn.
                if ((i & 11) == 2 && ((ComposerImpl) composer).A()) {
                    ((ComposerImpl) composer).Q();
                    return;
                }
                // A new ClickActionFunction and UiCallback are created on every draw of this
                // branch, and the view model is read through activity.viewModel each time.
                LedgerScreenHelpers.ModalSheetNavHost(DriverInvoiceRoutes.INVOICE_LIST_SCREEN.getRoute(), (DriverInvoiceViewModel) activity.viewModel.getValue(), new ClickActionFunction(activity, 11), new UiCallback(activity, 11), composer, 70);
                return;
            default:
                if ((i & 11) == 2 && ((ComposerImpl) composer).A()) {
                    ((ComposerImpl) composer).Q();
                    return;
                }
                // The inner lambda is a fresh variant-0 instance for the same activity, so the
                // scaffold's content is the nav host drawn by case 0.
                ScaffoldWrapper.Scaffold(false, false, g0_2.e(composer, 257920938, new DriverInvoiceScreenLambda(activity, 0)), composer, 384, 3);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0:
                // Both branches are identical; the variant is only acted on inside renderContent.
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.a;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.a;
        }
    }
}
