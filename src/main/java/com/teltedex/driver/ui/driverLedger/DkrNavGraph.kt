package com.teltedex.driver.ui.driverLedger

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponseData
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The recharge flow's navigation host: its sheet destinations show in the bottom sheet layout,
 * and WalletLedgerNavContent composes the graph and follows the payment status.
 */
@Composable
fun DkrNavGraph(
    route: String,
    viewModel: WalletLedgerViewModel,
    onBack: () -> Unit,
    onPaymentResult: (OrderResponseData) -> Unit,
    context: Context,
    stopSpeaking: () -> Unit,
    textToSpeech: (String) -> Unit,
    onRechargeSuccess: () -> Unit,
    finish: () -> Unit
) {
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    ) {
        WalletLedgerNavContent(
            viewModel, navController, route, onBack, onPaymentResult, context,
            stopSpeaking, textToSpeech, onRechargeSuccess, finish
        ).invoke(currentComposer, 0)
    }
}

/** The effect WalletLedgerNavContent keys on the payment status. */
fun paymentStatusEffectBlock(
    viewModel: WalletLedgerViewModel,
    navController: NavHostController
): suspend CoroutineScope.() -> Unit = { paymentStatusEffect(viewModel, navController) }

/**
 * WalletLedgerFragment's screen: the same flow hosted in the fragment, from [route] (the plan
 * screen when null). Back and finish pop the fragment's own nav controller unless given.
 */
@Composable
fun WalletLedgerContent(
    viewModel: WalletLedgerViewModel,
    route: String?,
    navController: () -> NavController,
    onBack: (() -> Unit)?,
    finish: (() -> Unit)?,
    onPaymentResult: ((OrderResponseData) -> Unit)?,
    textToSpeech: ((String) -> Unit)?,
    stopSpeaking: (() -> Unit)?,
) {
    val popBack: () -> Unit = { navController().popBackStack() }
    DkrNavGraph(
        route ?: WalletLedgerRoute.RECHARGE_PLAN_SCREEN.route, viewModel, onBack ?: popBack,
        onPaymentResult ?: {}, LocalContext.current,
        stopSpeaking ?: {}, textToSpeech ?: {}, finish ?: popBack, finish ?: popBack
    )
}
