package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.teltedex.driver.ui.driverLedger.state.CollectPaymentState
import com.teltedex.driver.ui.driverLedger.state.RechargePlanScreenUiState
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
    val planState by viewModel.rechargePlanUiState.collectAsState()
    when (planState) {
        // Idle draws nothing.
        RechargePlanScreenUiState.Idle -> {}
        is RechargePlanScreenUiState.Error -> {
            val message = (planState as RechargePlanScreenUiState.Error).message
            // Keyed on the host state, so a new message while Error stays composed is not shown
            // again. Launching in the outer scope keeps the snackbar running after Error leaves
            // composition.
            LaunchedEffect(snackbarHostState) {
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(
                        message = message,
                        withDismissAction = true,
                    )
                }
            }
        }

        // The loader ignores the scaffold padding and centres in the full area.
        RechargePlanScreenUiState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(modifier = Modifier.padding(8.dp))
            }
        }

        is RechargePlanScreenUiState.Success -> {
            val plan = (planState as RechargePlanScreenUiState.Success).data
            // The State itself is passed on, so changes recompose only where RechargePlanContent
            // reads it.
            val rechargeButtonState = viewModel.rechargeButtonState.collectAsState()
            RechargePlanContent(
                modifier = Modifier.padding(padding),
                data = plan,
                isPremiumUser = rechargeButtonState,
                onPremiumSelected = viewModel::handleRechargeNowClick,
                onBackClick = remember(onBackClick) { { onBackClick() } },
                onPlanSelected = { item ->
                    onPlanSelected(item, plan)
                },

                onItemClicked = viewModel::handleRechargeItemClick,
                onMaximumCashoutClicked = viewModel::handleMaximumCashoutClick,
                onFaqClicked = viewModel::handleFaqClick,
                {},
            )
        }
    }
    val paymentState by viewModel.collectPaymentState.collectAsState()
    when (paymentState) {
        CollectPaymentState.Idle -> Unit // Idle state, do nothing

        is CollectPaymentState.Error -> {
            // Error and Cancelled are not reset here, so these callbacks run again on each
            // recomposition while the state holds.
            onPaymentError((paymentState as CollectPaymentState.Error).message)
        }

        CollectPaymentState.Cancelled -> {
            onPaymentCancel()
        }

        is CollectPaymentState.Success -> {
            val response = (paymentState as CollectPaymentState.Success).response.getData()
            // Reset the payment state so the success is handled only once
            viewModel.mutableCollectPaymentState.k(CollectPaymentState.Idle)
            // The state was reset before this callback, so it fires once even if the callback
            // triggers recomposition.
            onPaymentSuccess(response)
        }
    }
}
