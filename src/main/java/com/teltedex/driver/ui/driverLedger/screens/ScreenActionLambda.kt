/*
 * Chooses one of three composables by an integer code and, when invoked, composes it with up to
 * three stored arguments. The general constructor takes the code directly, and the second fixes it
 * to the success-dialog case.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.teltedex.driver.data.network.networkDto.response.assetInfo.Battery
import com.teltedex.driver.ui.home.ChargedTrackingShowerHandler
import com.teltedex.driver.ui.home.ShowSuccessDialogLambda
import app.recharge.ReChargePlan

class ScreenActionLambda {

    private val whatToCompose: Int

    private val param1: Any?
    private val param2: Any?
    private val param3: Boolean



    /**
     * param1 and param2 must hold the types that the chosen branch casts to, or composition
     * throws. For example, (plan, onSelect, flag, 0) composes RechargePlanCard.
     */
    constructor(param1: Any?, param2: Any?, param3: Boolean, functionIndicator: Int) {
        whatToCompose = functionIndicator
        this.param1 = param1
        this.param2 = param2
        this.param3 = param3
    }

    constructor(shouldShowSuccessAnim: Boolean, onDone: () -> Unit, onRemove: () -> Unit) {
        whatToCompose = 2
        this.param1 = onDone
        this.param2 = onRemove
        this.param3 = shouldShowSuccessAnim
    }

    @Composable
    operator fun invoke() {
        // Any code other than 0 or 1 lands on the success dialog. The second constructor's fixed
        // value 2 relies on this.
        when(whatToCompose) {

            0 -> RechargePlanCard(
                param1 as ReChargePlan,
                param2 as (ReChargePlan) -> Unit,
                param3
            )

            1 -> ChargedTrackingShowerHandler(
                param1 as Modifier,
                param2 as Battery,
                param3
            )

            else -> ShowSuccessDialogLambda(
                param3,
                param1 as () -> Unit,
                param2 as () -> Unit
            )

        }

    }
}
