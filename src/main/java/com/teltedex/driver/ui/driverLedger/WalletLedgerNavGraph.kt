/*
 * Registers the wallet ledger destinations on a navigation graph: a recharge plan screen and four
 * bottom sheets for confirming an amount, payment in progress, recharge success and payment
 * failure. The constructor takes the view model, the NavHostController and the callbacks once, and
 * each destination passes the subset it needs to a WalletLedgerComposables content function,
 * creating a new WalletLedgerComposables each time its content is composed. Arguments are optional
 * query parameters on the route strings, so navigating with the bare route still resolves and the
 * arguments take their defaults.
 */
package com.teltedex.driver.ui.driverLedger

import android.content.Context
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponseData
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.google.accompanist.navigation.material.bottomSheet

class WalletLedgerNavGraph(
    private val viewModel: WalletLedgerViewModel,
    private val onBack: () -> Unit,
    private val navController: NavHostController,
    private val onPaymentResult: (OrderResponseData) -> Unit,
    private val context: Context,
    private val stopSpeaking: () -> Unit,
    private val textToSpeech: (String) -> Unit,
    private val onRechargeSuccess: () -> Unit,
    private val finish: () -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        val builder = navGraphBuilder
        builder.composable(route = WalletLedgerRoute.RECHARGE_PLAN_SCREEN.route) {
            WalletLedgerComposables().WalletRechargeNavContent(
                viewModel,
                onBack,
                navController,
                onPaymentResult,
                context,
                it
            )
        }
        // Both query arguments are Ints that default to 0 when absent; LedgerActionHandler builds
        // this route with both filled in.
        builder.bottomSheet(
            route = WalletLedgerRoute.CONFIRM_PAYMENT_AMOUNT_SHEET.route + "?amount={amount}&maxAmount={maxAmount}",
            arguments = listOf(
                navArgument("amount") {
                    type = NavType.IntType
                    defaultValue = 0
                },
                navArgument("maxAmount") {
                    type = NavType.IntType
                    defaultValue = 0
                }
            )
        ) {
            // Argument order selects this overload, which gets the speech callbacks and the back
            // stack entry, so the sheet can read amount and maxAmount from the entry.
            WalletLedgerComposables().WalletRechargeNavContent(
                stopSpeaking,
                textToSpeech,
                viewModel,
                onPaymentResult,
                navController,
                it
            )
        }
        builder.bottomSheet(
            route = WalletLedgerRoute.PAYMENT_IN_PROGRESS.route,
        ) {
            // The in-progress sheet takes no arguments, and its status is fixed here.
            WalletLedgerComposables().PaymentStatusSheetContent(
                paymentStatus = PaymentStatus.InProgress,
                navController = navController,
                viewModel = viewModel,
                entry = it
            )
        }

        builder.bottomSheet(
            route = WalletLedgerRoute.WALLET_RECHARGE_SUCCESS.route,
        ) {
            // The success sheet gets the close and finish callbacks instead of the
            // NavHostController.
            WalletLedgerComposables().PaymentSuccessSheetContent(
                closeOnClick = onRechargeSuccess,
                viewModel = viewModel,
                finish = finish
            )
        }

        // title and message default to empty strings, so a failure sheet opened without them still
        // resolves.
        builder.bottomSheet(
            route = WalletLedgerRoute.PAYMENT_STATUS_BOTTOM_SHEET.route + "?title={title}&message={message}",
            arguments = listOf(
                navArgument("title") {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument("message") {
                    type = NavType.StringType
                    defaultValue = ""
                }
            )
        ) {
            // Reuses the status sheet content with Failed, and the entry carries title and message
            // to it.
            WalletLedgerComposables().PaymentStatusSheetContent(
                paymentStatus = PaymentStatus.Failed,
                navController = navController,
                viewModel = viewModel,
                entry = it
            )
        }
    }
}
