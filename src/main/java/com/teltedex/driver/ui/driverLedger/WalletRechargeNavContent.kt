/*
 * Renders one of two wallet-recharge destinations, chosen by kind: the recharge plan screen with
 * an optional loader overlay, or the payment confirmation bottom sheet. The public constructors
 * differ in parameter order and set kind 0 or 1. The private one keeps onAction and extra as Any,
 * and each branch casts them back to the types its constructor took. Confirming an online transfer
 * in the sheet goes through RechargeOnlineTransferAction, which closes the sheet and starts
 * payment collection.
 */
package com.teltedex.driver.ui.driverLedger

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponseData
import com.teltedex.driver.ui.account.NavControllerAction
import com.teltedex.driver.ui.customerSupport.CustomerSupportLambda
import com.teltedex.driver.ui.driverLedger.screens.RechargePlanScreen
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.google.android.gms.internal.measurement.n4_2
import theme.LoaderColor
import theme.OverlayColor

class WalletRechargeNavContent private constructor(
    private val kind: Int,
    private val viewModel: WalletLedgerViewModel,
    private val stopSpeaking: () -> Unit,
    private val navController: NavHostController,
    // Payment result callback for the recharge screen, speech for the confirm sheet
    private val onAction: Any,
    // Context for the recharge screen, payment callback for the confirm sheet
    private val extra: Any
) {

    constructor(
        viewModel: WalletLedgerViewModel,
        stopSpeaking: () -> Unit,
        navController: NavHostController,
        onAction: (OrderResponseData) -> Unit,
        context: Context
    ) : this(0, viewModel, stopSpeaking, navController, onAction, context)

    constructor(
        stopSpeaking: () -> Unit,
        onAction: (String) -> Unit,
        viewModel: WalletLedgerViewModel,
        onPaymentResult: (OrderResponseData) -> Unit,
        navController: NavHostController
    ) : this(1, viewModel, stopSpeaking, navController, onAction, onPaymentResult)

    @Composable
    fun render(entry: NavBackStackEntry) {
        when (kind) {
            0 -> composable(entry)
            else -> bottomSheet(entry)
        }
    }

    @Composable
    fun composable(entry: NavBackStackEntry) {
        // One loader flag is shared by the loader action, the event callback, the error handler
        // and the overlay below. remember keeps it across recompositions.
        val showLoader: MutableState<Boolean> = remember { mutableStateOf(false) }
        // Keyed on Unit, so polling stops once per entry into composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.stopPolling()
        }
        RechargePlanScreen(
            viewModel,
            LedgerNavigationAction(0, viewModel, navController),
            { stopSpeaking() },
            remember { LoaderStateAction(showLoader, 0) },
            LedgerEventCallback(showLoader, viewModel, navController, onAction as (Any?) -> Unit, 0),
            CustomerSupportLambda(1, extra as Context, showLoader).let { onError -> { message: String -> onError(message); Unit } }
        )
        if (showLoader.value) {
            // Dimmed full-screen overlay with a loader on top
            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight().background(OverlayColor.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center
            ) {
                n4_2.e(color = LoaderColor)
            }
        }
    }

    @Composable
    fun bottomSheet(entry: NavBackStackEntry) {
        // Bundle.getInt returns 0 for a missing key, so only a null arguments bundle makes !!
        // throw.
        val amount = entry.arguments?.getInt("amount")!!
        val maxAmount = entry.arguments?.getInt("maxAmount")!!
        DisposableEffect(Unit) {
            StopSpeakingOrCareLambda(stopSpeaking, 0).onDispose(this)
        }
        // Runs once when the sheet enters composition. Speech stops and maxAmount, not amount, is
        // spoken.
        LaunchedEffect(Unit) {
            speakMaxAmount(stopSpeaking, onAction as (String) -> Unit, maxAmount)
        }
        // The sheet data is confirmPaymentSheetData with amount replaced by the navigation
        // argument; for example, 500 becomes "500". extra is cast back to the payment callback.
        @Suppress("UNCHECKED_CAST")
        n4_2.b(
            viewModel,
            viewModel.confirmPaymentSheetData.value.copy(amount = amount.toString()),
            RechargeOnlineTransferAction(amount, navController, viewModel),
            NavControllerAction(navController, 1),
            NavControllerAction(navController, 2),
            extra as (OrderResponseData) -> Unit
        )
    }
}
