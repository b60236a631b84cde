/*
 * Success state of a recharge, wrapping its UI model for display.
 */
package app.ledger.state

import app.recharge.RechargeUiModel

data class RechargeSuccess(val rechargeUiModel: RechargeUiModel) : RechargeState() {

    override fun toString(): String {
        return "Success(rechargeUiModel=$rechargeUiModel)"
    }
}
