/*
 * Dispatches a one-argument callback to a view-model update chosen by kind. Kinds 0 and 1 return a
 * WalletLedgerDisposable, 2 updates the amount, 3 raises a plan-selected event, 4 stores the plan,
 * and any other kind reports a polling error.
 */
package com.teltedex.driver.ui.driverLedger

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import app.recharge.ReChargePlan as RechargePlan
import state.PlanSelectedEvent
import state.UpiPollingState

class WalletLedgerEventHandler(
    private val viewModel: WalletLedgerViewModel,
    private val kind: Int
) : (Any?) -> Any {

    /**
     * Dispose kinds return the disposable and all others return Unit. The argument is cast by
     * kind, so a mismatched type throws.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0, 1 -> return onDispose(value as DisposableEffectScope)
            2 -> onAmount(value as String)
            3 -> onPlanSelected(value as RechargePlan)
            4 -> onPlanRemembered(value as RechargePlan)
            else -> onError(value as Throwable?)
        }
        return Unit
    }

    fun onAmount(amount: String) {
        viewModel.updateAmount(amount)
    }

    fun onPlanSelected(plan: RechargePlan) {
        viewModel.rechargePlanEvent.value = PlanSelectedEvent
    }

    fun onPlanRemembered(plan: RechargePlan) {
        viewModel.selectedPlan = plan
    }

    fun onDispose(scope: DisposableEffectScope): DisposableEffectResult {
        return WalletLedgerDisposable(viewModel, kind)
    }

    fun onError(e: Throwable?) {
        // A null throwable, or one with no message, leaves the polling state unchanged.
        e?.message?.let { viewModel.mutableUpiPollingState.value = UpiPollingState.Error(it) }
    }
}
