package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ledger.state.CollectPaymentError
import app.ledger.state.CollectPaymentSuccess
import app.ledger.state.RechargeError
import app.ledger.state.RechargeSuccess
import state.CollectPaymentStates
import state.FetchOffersStates
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The [RechargePlanScreen] scaffold body: loading/error/success state + payment side effects. */
fun RechargePlanScreenContent(
    viewModel: WalletLedgerViewModel,
    snackbarHostState: SnackbarHostState,
    onPaymentError: (String) -> Unit,
    onPaymentCancel: () -> Unit,
    onPaymentSuccess: (Any?) -> Unit,
    coroutineScope: CoroutineScope,
    onBackClick: () -> Unit,
    onPlanSelected: (Any?, Any?) -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    val planState by viewModel.rechargeState.collectAsState()
    when (planState) {
        // Idle draws nothing.
        FetchOffersStates.Initial -> {}
        is RechargeError -> {
            val message = (planState as RechargeError).message
            // Keyed on the host state and the message, so a new message while Error stays composed
            // is shown. Launching in the outer scope keeps the snackbar running after Error leaves
            // composition.
            LaunchedEffect(snackbarHostState, message) {
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(
                        message = message,
                        withDismissAction = true,
                    )
                }
            }
        }

        // The loader ignores the scaffold padding and centres in the full area.
        FetchOffersStates.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(modifier = Modifier.padding(8.dp))
            }
        }

        is RechargeSuccess -> {
            val plan = (planState as RechargeSuccess).rechargeUiModel
            // The State itself is passed on, so changes recompose only where RechargePlanContent
            // reads it.
            // The plan list is the amount entry screen: typed amounts load their offer, and its
            // proceed action opens the confirm sheet with the amount and the plan's maximum.
            val rechargeButtonState = viewModel.offerState.collectAsState()
            PaymentScreen(
                modifier = Modifier.padding(padding),
                rechargeUiModel = plan,
                fetchOfferUiState = rechargeButtonState,
                onAmountChanged = viewModel::calculateOffers,
                onBackClicked = remember(onBackClick) { { onBackClick() } },
                // The proceed action reports the picked plan (an empty plan for a typed amount)
                // before its amount; the recharge success sheet shows it.
                onOfferClick = { item: app.recharge.ReChargePlan? -> viewModel.selectedPlan = item },

                onPromoChanged = viewModel::updateAmount,
                onOfferApplied = { amount: String -> onPlanSelected(amount, plan.maximumAmount) },
                onProceedToPayClicked = {},
                sendEvent = { _: String, _: String, _: String? -> },
            )
        }
    }
    val paymentState by viewModel.collectPaymentState.collectAsState()
    when (paymentState) {
        CollectPaymentStates.Initial -> Unit // Idle state, do nothing

        is CollectPaymentError -> {
            // Loading is not reset here, so its callback runs again on each recomposition while
            // the state holds. The error callback runs once per error state.
            val errorState = paymentState as CollectPaymentError
            LaunchedEffect(errorState) {
                onPaymentError(errorState.message)
            }
        }

        CollectPaymentStates.Loading -> {
            onPaymentCancel()
        }

        is CollectPaymentSuccess -> {
            val response = (paymentState as CollectPaymentSuccess).collectPaymentBottomResponse.data
            // Reset the payment state so the success is handled only once
            viewModel.mutableCollectPaymentState.value = CollectPaymentStates.Initial
            // The state was reset before this callback, so it fires once even if the callback
            // triggers recomposition.
            onPaymentSuccess(response)
        }
    }
}
