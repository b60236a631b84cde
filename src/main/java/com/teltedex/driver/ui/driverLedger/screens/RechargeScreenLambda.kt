/*
 * Holds every argument PaymentScreen needs, so the recharge payment screen can be stored as an
 * object and later composed by invoking it with no arguments.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.recharge.ReChargePlan
import app.recharge.RechargeUiModel

/**
 * Composes [PaymentScreen] with the captured arguments.
 */
class RechargeScreenLambda constructor(
    private val modifier: Modifier,
    private val rechargeUiModel: RechargeUiModel,
    private val fetchOfferUiState: State<*>,
    private val calculateOffer: (String) -> Unit,
    private val onBackClicked: () -> Unit,
    private val onProceedToPayClicked: (ReChargePlan?) -> Unit,
    private val onOfferApplied: (String) -> Unit,
    private val onPromoChanged: (String) -> Unit,
    private val resetOffer: () -> Unit,
    private val sendEvent: (String, String, String?) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order here must match PaymentScreen's
        // parameter order. The State is handed over without being read here.
        PaymentScreen(
            modifier, rechargeUiModel, fetchOfferUiState, calculateOffer,
            onBackClicked,onProceedToPayClicked, onOfferApplied, onPromoChanged,
            resetOffer, sendEvent)
    }
}
