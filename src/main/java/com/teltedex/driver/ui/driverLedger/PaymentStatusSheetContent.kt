/*
 * Renders one of two payment bottom sheets, chosen by kind. Kind 0 shows the UPI polling sheet
 * with a polling starter and the timeout action, then watches upiPollingState. On an Error it
 * replaces the sheet with the status sheet, carrying the error's title and message. On a Success
 * it stores any readable recharge meta and moves to the recharge success screen. Any other kind
 * shows the error status sheet, built from the title and message navigation arguments, with a
 * try-again button wired to the retry action.
 */
package com.teltedex.driver.ui.driverLedger

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.driverLedger.CollectPaymentResponseData
import com.teltedex.driver.data.network.networkDto.response.driverLedger.KhataRechargeSuccessMeta
import com.teltedex.driver.data.network.networkDto.response.polling.PaymentPollingSuccessData
import com.teltedex.driver.ui.account.NavControllerAction
import com.teltedex.driver.ui.driverLedger.screens.UpiPaymentPollingSheet
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.bumptech.glide.c_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import state.UpiPollingState

class PaymentStatusSheetContent(
    private val kind: Int,
    private val navController: NavHostController,
    private val viewModel: WalletLedgerViewModel
) {

    @Composable
    fun renderSheet(entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                val response: CollectPaymentResponseData? = viewModel.collectPaymentData.value
                // Keyed on Unit, so this is set up once per entry into composition. The returned
                // WalletLedgerDisposable of kind 0 runs when the sheet leaves composition.
                DisposableEffect(Unit) {
                    WalletLedgerEventHandler(viewModel, 0).onDispose(this)
                }
                UpiPaymentPollingSheet(
                    NavControllerAction(navController, 3),
                    response,
                    UpiPaymentPollingStarter(viewModel),
                    PaymentNavigationAction(viewModel, navController)
                )
                // The Error and Success branches pop and navigate once for each such value the
                // collected state takes.
                val pollingState = viewModel.upiPollingState.collectAsState()
                when (val current = pollingState.value) {
                    UpiPollingState.Idle -> {}

                    is UpiPollingState.Error -> LaunchedEffect(current) {
                        viewModel.stopPolling()
                        navController.popBackStack()
                        // Title and message are URI-encoded, so spaces, ampersands or question
                        // marks in them cannot break the query string. The status sheet reads them
                        // back as its title and message arguments.
                        navController.navigate(
                            WalletLedgerRoute.PAYMENT_STATUS_BOTTOM_SHEET.route + "?title=" + Uri.encode(current.title) + "&message=" + Uri.encode(current.message)
                        )
                    }

                    UpiPollingState.Loading -> {}

                    is UpiPollingState.Success -> LaunchedEffect(current) {
                        val meta: PaymentPollingSuccessData? =
                            current.response.data
                        var obj: KhataRechargeSuccessMeta? = null
                        // Round-trips the untyped meta through a JSON tree to turn it into
                        // KhataRechargeSuccessMeta; a failure leaves obj null.
                        try {
                            val gson = Gson()
                            val jsonElement = gson.toJsonTree(meta?.meta)
                            val type = object : TypeToken<KhataRechargeSuccessMeta>() {}.type
                            obj = gson.fromJson<KhataRechargeSuccessMeta>(jsonElement, type)
                        } catch (e: Exception) {
                            // Unparseable meta is ignored; navigation still continues
                        }
                        // When no object results, khataRechargeMeta keeps its earlier value, but
                        // the success screen is still opened.
                        if (obj != null) {
                            viewModel.khataRechargeMeta.value = obj
                        }
                        // Popping first removes the polling sheet, so the success screen replaces
                        // it instead of stacking on top of it.
                        navController.popBackStack()
                        navController.navigate(WalletLedgerRoute.WALLET_RECHARGE_SUCCESS.route)
                    }
                }
            }

            else -> {
                DisposableEffect(Unit) {
                    WalletLedgerEventHandler(viewModel, 1).onDispose(this)
                }
                // Missing arguments become empty strings, so the sheet still renders, with blank
                // text.
                val title = entry.arguments?.getString("title", "").orEmpty()
                val message = entry.arguments?.getString("message", "").orEmpty()
                c_2.h(
                    painterResource(R.drawable.ic_error),
                    title,
                    message,
                    onPrimaryClick = PaymentNavigationAction(navController, viewModel),
                    primaryButtonText = stringResource(R.string.try_again)
                )
            }
        }
    }
}
