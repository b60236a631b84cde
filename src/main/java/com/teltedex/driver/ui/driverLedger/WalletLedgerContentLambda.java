/*
 * Composable body with two cases on caseId: 0 draws the wallet ledger fragment's screen from its
 * view model, and any other value draws the plans activity's navigation host starting at the
 * recharge plan route. owner is cast to the fragment or activity the case needs. Both invoke
 * branches forward to render.
 */
package com.teltedex.driver.ui.driverLedger;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.l0_2;

import app.factory.ClickActionFunction;
import navigation.CalendarHelper;

import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletLedgerContentLambda implements Function2 {
    public final int caseId;
    /**
     * The fragment in case 0 and the DkrPlansActivity otherwise; a mismatch fails on the cast.
     */
    public final Object owner;

    public WalletLedgerContentLambda(Object obj, int i) {
        this.caseId = i;
        this.owner = obj;
    }

    public final void render(Composer composer, int i) {
        Object obj = this.owner;
        switch (this.caseId) {
            case 0:
                // Flags 0 mask to 0 and always draw; flags 2 mask to 2, and then if A() is true,
                // Q() is called and nothing else runs.
                if ((i & 11) == 2) {
                    androidx.compose.runtime.l_2 composerImpl = (androidx.compose.runtime.l_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // The effect is keyed on Unit.a; then the fragment's view model and a
                // ClickActionFunction with index 3 go to l0_2.d.
                l0_2.e(Unit.a, new WalletLedgerFragment$onCreateView$1$1$1(null), composer);
                WalletLedgerFragment walletLedgerFragment = (WalletLedgerFragment) obj;
                com.google.android.gms.internal.measurement.l0_2.d((WalletLedgerViewModel) walletLedgerFragment.viewModelDelegate.getValue(), new ClickActionFunction(walletLedgerFragment, 3), composer, 8, 0);
                return;
            default:
                if ((i & 11) == 2) {
                    androidx.compose.runtime.l_2 composerImpl = (androidx.compose.runtime.l_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.Q();
                        return;
                    }
                }
                String route = WalletLedgerRoute.RECHARGE_PLAN_SCREEN.getRoute();
                DkrPlansActivity activity = (DkrPlansActivity) obj;
                // Four PlansActivityAction instances (0 to 3) and two PaymentAndSpeechCallback
                // instances (0 and 1) all bind the same activity; only their index differs.
                CalendarHelper.walletLedgerNavHost(route, (WalletLedgerViewModel) activity.viewModelDelegate.getValue(), new PlansActivityAction(activity, 0), new PlansActivityAction(activity, 1), new PlansActivityAction(activity, 2), new PaymentAndSpeechCallback(activity, 0), new PaymentAndSpeechCallback(activity, 1), new PlansActivityAction(activity, 3), composer, 70, 0);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.a;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.a;
        }
    }
}
