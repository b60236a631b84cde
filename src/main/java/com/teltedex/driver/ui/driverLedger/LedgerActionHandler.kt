/*
 * Runs one of three flows for a two-argument callback, chosen by the action code given to the
 * constructor: a wallet recharge proceed click, an invoice month filter, or opening the OTP entry
 * step of password reset. Each branch casts owner and argument to its own types and reads p1 and
 * p2 as two Ints or two Strings, so the caller must pair the action code with matching objects or
 * the casts throw ClassCastException.
 */
package com.teltedex.driver.ui.driverLedger

import com.teltedex.driver.utils.AnalyticsTracker
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.navigation.NavHostController
import com.teltedex.driver.data.network.networkDto.request.driverLedger.RechargeWalletRequest
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.invoice.DriverInvoiceViewModel
import com.teltedex.driver.ui.resetPassword.ResetPasswordActivity
import com.teltedex.driver.ui.resetPassword.ResetPasswordEnterOtpFragment
import com.google.android.gms.internal.measurement.i4_2

/**
 * Two-argument callback shared by several screens; [action] selects the behaviour
 * (0: wallet recharge proceed, 1: invoice month filter, otherwise: OTP screen for password reset).
 */
class LedgerActionHandler(
    private val action: Int,
    private val owner: Any,
    private val argument: Any,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (action) {
            0 -> {
                val viewModel = owner as WalletLedgerViewModel
                val navController = argument as NavHostController
                val minAmount = p1 as Int
                val maxAmount = p2 as Int
                // The click is logged before the amounts are compared, so it is recorded on both
                // paths; the !! throws if the tracker instance is null.
                AnalyticsTracker.getInstance()!!.trackEvent(
                    eventName = "proceed_to_recharge_click",
                    request =
                        TrackEventRequest(
                            eventName = "proceed_to_recharge_click",
                            eventType = TrackingEventType.CLICK.type,
                            screenName = "driver_wallet_ledger"
                        )
                )
                // When p2 is below p1 the payment is collected at once for p2 by online transfer;
                // e.g. p1 500 and p2 200 charges 200 with no confirmation sheet.
                if (maxAmount < minAmount) {
                    viewModel.collectPayment(
                        RechargeWalletRequest(
                            amount = maxAmount,
                            driverId = i4_2.L(),
                            paymentType = "onlineTransfer"
                        )
                    )
                } else {
                    // Otherwise the confirmation sheet opens with p2 as amount and p1 as
                    // maxAmount, e.g. p1 100 and p2 300 gives ?amount=300&maxAmount=100; these
                    // names must match the Int arguments that WalletLedgerNavGraph declares for
                    // this route.
                    navController.navigate(
                        WalletLedgerRoute.CONFIRM_PAYMENT_AMOUNT_SHEET.route +
                            "?amount=" + maxAmount +
                            "&maxAmount=" + minAmount
                    )
                }
            }

            1 -> {
                val driverInvoiceViewModel = owner as DriverInvoiceViewModel
                val navController = argument as NavHostController
                val selectedMonth = p1 as Int
                val selectedYear = p2 as Int
                // The month is zero-padded to two digits, so month 3 of year Y gives Y-03-01 to
                // Y-03-31; the end day is 31 for every month.
                val startDate = "$selectedYear-${String.format("%02d", selectedMonth)}-01"
                val endDate = "$selectedYear-${String.format("%02d", selectedMonth)}-31"
                driverInvoiceViewModel.setDateRange(startDate, endDate)
                navController.popBackStack()
            }

            else -> {
                val activity = owner as ResetPasswordActivity
                val driverId = argument as String
                val mobileNumber = p1 as String
                val type = p2 as String
                // Replaces whatever is in the activity's container with the OTP fragment; the
                // phone number goes under maskedPhone and the type under mobileType, which are the
                // keys the fragment must read.
                activity.supportFragmentManager.commit {
                    replace(activity.binding.fragmentContainer.id, ResetPasswordEnterOtpFragment().apply {
                        arguments = Bundle().apply {
                            putString("driverId", driverId)
                            putString("mobileType", type)
                            putString("maskedPhone", mobileNumber)
                        }
                    })
                }
            }
        }
    }
}
