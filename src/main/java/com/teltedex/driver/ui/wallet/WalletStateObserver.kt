/*
 * Turns the wallet screen's API results into UI changes. Each instance is a function object bound
 * to one MyWalletFragment and a branch number; every incoming value is unwrapped from a single-use
 * event and dispatched on its ApiResult state to loading, error or success handling. Success paths
 * read and write fields on the fragment, such as friendInfo, balanceAmount, penaltyAmount,
 * walletBalance, securityDeposit, otpSheet and orderResponse, so some results depend on earlier
 * ones. The friend lookup in branch 1 stores friendInfo, which branches 2 and 3 dereference with
 * !!, and the order branch stores penaltyAmount, which branch 0 later reads. Bottom sheets are
 * shown on the activity's fragment manager and are handed callback objects built around the same
 * fragment.
 */
package com.teltedex.driver.ui.wallet

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.Toast

import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.SuccessResponse
import com.teltedex.driver.data.network.networkDto.response.dashboardResponse.DashBoardResponse
import com.teltedex.driver.data.network.networkDto.response.getFriendInfoResponse.FriendInfoResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.data.network.networkDto.response.penaltyRepaymentInfo.PenaltyRepaymentInfoResponse
import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponse
import com.teltedex.driver.ui.dashboard.CustomPayPenaltySheet
import com.teltedex.driver.ui.dashboard.view.CustomDriverBlockedSheetFragment
import com.teltedex.driver.ui.dashboard.view.CustomDriverConfirmSheetFragment
import com.teltedex.driver.ui.dashboard.view.CustomDriverOtpConfirmSheetFragment
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.SingleUseEvent
import com.google.android.gms.internal.measurement.i4_2
import com.google.gson.Gson
import com.google.gson.b
import com.razorpay.Checkout

import org.json.JSONObject

// Handles the API results observed by the wallet screen; branch selects which request's result is handled.
class WalletStateObserver(
    val fragment: MyWalletFragment,
    val branch: Int
) : (Any?) -> Unit {

    /**
     * Every branch casts value to SingleUseEvent<ApiResult<*>>. A null value, or a value of
     * another class, makes that cast throw. The type argument is erased at runtime, so only the
     * SingleUseEvent class is checked. Content that is none of ApiSuccess, ErrorState or
     * ApiLoading matches no case of the inner when, and nothing happens.
     */
    override fun invoke(value: Any?) {
        // branch is fixed at construction. Values 0 to 5 select their own handlers, and any other
        // value, negative or above 5, goes to the else handler for payment orders.
        when (branch) {
            0 -> {
                val event = value as SingleUseEvent<ApiResult<*>>
                // The block runs only when getContentIfNotHandled returns non-null, so an event
                // whose content has already been taken is skipped here.
                event.getContentIfNotHandled()?.let { state ->
                    when (state) {
                        is ApiSuccess -> {
                            fragment.hideLoader()
                            // The payload is cast to a nullable type. A null payload therefore
                            // only hides the loader and shows no sheet, while a payload of another
                            // class throws.
                            val successResponse = state.data as SuccessResponse?
                            successResponse?.let {
                                val balanceAmount: String
                                // penaltyAmount is a Double, so its string carries a decimal part.
                                // For example, 200.0 becomes "200.0".
                                val penaltyAmount = fragment.penaltyAmount.toString()
                                val driverId: String
                                val driverName: String
                                // Without a selected friend, the balance is computed from the
                                // fragment's own wallet fields and written back to balanceAmount.
                                // With a friend, the stored balanceAmount is reused and the
                                // friend's id and name fill the sheet. Nothing in this class
                                // clears friendInfo, so once branch 1 sets it, this else path is
                                // taken from then on.
                                if (fragment.friendInfo == null) {
                                    // Example with isPenaltyPayment true, walletBalance 500.75 and
                                    // penaltyAmount 200.0: toInt drops the fraction to 500, and
                                    // 500 - 200.0 gives 300.0, stored as "300.0". With the flag
                                    // false, securityDeposit 1000 and the same penalty give 1000 +
                                    // 200.0 = "1200.0".
                                    balanceAmount = if (fragment.isPenaltyPayment) {
                                        (fragment.walletBalance.toInt() - fragment.penaltyAmount).toString()
                                    } else {
                                        (fragment.securityDeposit.toInt() + fragment.penaltyAmount).toString()
                                    }
                                    fragment.balanceAmount = balanceAmount
                                    // For the driver's own wallet, empty id and name strings are
                                    // passed in place of a friend's details.
                                    driverId = ""
                                    driverName = ""
                                } else {
                                    balanceAmount = fragment.balanceAmount
                                    driverId = fragment.friendInfo!!.data.driverId
                                    driverName = fragment.friendInfo!!.data.driverName
                                }
                                fragment.showPenaltySheet(
                                    true,
                                    balanceAmount,
                                    penaltyAmount,
                                    driverId,
                                    driverName
                                )
                            }
                        }

                        is ErrorState -> {
                            // The loader is hidden before the message check, so an error with a
                            // null message clears the loader silently. The snackbar is anchored to
                            // binding.progress, and binding!! throws if the binding is already
                            // null.
                            fragment.hideLoader()
                            state.message?.let { message ->
                                SnackbarHelper.showSnackbar(fragment.binding!!.progress, message, 0)
                            }
                        }

                        is ApiLoading -> {
                            // The loader stays up until the next success or error state for this
                            // request hides it.
                            fragment.showLoader()
                        }
                    }
                }
            }

            // Handles the friend lookup. Its success always stores friendInfo, then chooses one of
            // three sheets from the friend's status and the fragment's isPenaltyPending flag.
            1 -> {
                val event = value as SingleUseEvent<ApiResult<*>>
                event.getContentIfNotHandled()?.let { state ->
                    when (state) {
                        is ApiSuccess -> {
                            fragment.hideLoader()
                            val friendResponse = state.data as FriendInfoResponse?
                            friendResponse?.let {
                                // friendInfo is stored before the status check. Even a friend who
                                // is not active becomes the current friend and is later read by
                                // branches 0, 2 and 3.
                                fragment.friendInfo = it
                                // Only the exact string "active" counts here. Any other status,
                                // including "toBeActivated", which branch 5 treats as active,
                                // leads to the blocked sheet.
                                if (it.data.status == "active") {
                                    // With a penalty pending, the recharge sheet opens straight
                                    // away for the friend, and the confirm sheet and its callback
                                    // are skipped.
                                    if (fragment.isPenaltyPending) {
                                        fragment.showRechargeSheet(
                                            it.data.driverId,
                                            it.data.driverName
                                        )
                                    } else {
                                        val driverId = it.data.driverId
                                        val driverName = it.data.driverName
                                        val driveNumber = it.data.mobile.toString()
                                        // The callback gets the fragment plus the friend's id and
                                        // number taken from this response. The confirm sheet is
                                        // made non-cancelable, so the user must leave it through
                                        // its own controls.
                                        val confirmListener =
                                            WalletTransferCallback(fragment, driverId, driveNumber)
                                        val confirmSheet = CustomDriverConfirmSheetFragment()
                                        confirmSheet.driverName = driverName
                                        confirmSheet.driverId = driverId
                                        confirmSheet.driverNumber = driveNumber
                                        confirmSheet.bindingHolder = confirmListener
                                        confirmSheet.isCancelable = false
                                        confirmSheet.show(
                                            fragment.requireActivity().supportFragmentManager,
                                            confirmSheet.tag
                                        )
                                    }
                                } else {
                                    val driverId = it.data.driverId
                                    val driverName = it.data.driverName
                                    val driveNumber = it.data.mobile.toString()
                                    // The blocked sheet gets only the friend's name, id and
                                    // number. No listener is set on it here.
                                    val blockedSheet = CustomDriverBlockedSheetFragment()
                                    blockedSheet.driverName = driverName
                                    blockedSheet.driverId = driverId
                                    blockedSheet.driverNumber = driveNumber
                                    blockedSheet.show(
                                        fragment.requireActivity().supportFragmentManager,
                                        blockedSheet.tag
                                    )
                                }
                            }
                        }

                        is ErrorState -> {
                            fragment.hideLoader()
                            state.message?.let { message ->
                                SnackbarHelper.showSnackbar(fragment.binding!!.progress, message, 0)
                            }
                        }

                        is ApiLoading -> {
                            fragment.showLoader()
                        }
                    }
                }
            }

            // Handles a request that succeeds by opening the OTP sheet. Progress is shown on
            // MainActivity rather than on the fragment's loader. The cast fails if the host
            // activity is not MainActivity or the fragment is detached.
            2 -> {
                val event = value as SingleUseEvent<ApiResult<*>>
                event.getContentIfNotHandled()?.let { state ->
                    when (state) {
                        is ApiSuccess -> {
                            (fragment.activity as MainActivity).showProgress(false)
                            val successResponse = state.data as SuccessResponse?
                            successResponse?.let {
                                // friendInfo!! throws unless branch 1 has already stored a friend,
                                // so this result must follow a successful friend lookup.
                                val driverId = fragment.friendInfo!!.data.driverId
                                val driveNumber = fragment.friendInfo!!.data.mobile.toString()
                                // The OTP callback is built from the same friend's id and number
                                // that the sheet displays.
                                val otpListener =
                                    WalletOtpCallback(fragment, driverId, driveNumber)
                                val otpSheet = CustomDriverOtpConfirmSheetFragment()
                                otpSheet.driverNumber = driveNumber
                                otpSheet.mListener = otpListener
                                // The sheet is kept on the fragment so that branch 3 can dismiss
                                // it once an OTP is accepted.
                                fragment.otpSheet = otpSheet
                                otpSheet.isCancelable = false
                                otpSheet.show(
                                    fragment.requireActivity().supportFragmentManager,
                                    otpSheet.tag
                                )
                            }
                        }

                        is ErrorState -> {
                            (fragment.activity as MainActivity).showProgress(false)
                            state.message?.let { message ->
                                SnackbarHelper.showSnackbar(fragment.binding!!.progress, message, 0)
                            }
                        }

                        is ApiLoading -> {
                            (fragment.activity as MainActivity).showProgress(true)
                        }
                    }
                }
            }

            // Handles OTP verification. Only a success whose data has isValid true moves on to the
            // recharge sheet.
            3 -> {
                val event = value as SingleUseEvent<ApiResult<*>>
                event.getContentIfNotHandled()?.let { state ->
                    when (state) {
                        is ApiSuccess -> {
                            (fragment.activity as MainActivity).showProgress(false)
                            val successResponse = state.data as SuccessResponse?
                            successResponse?.let {
                                // On a valid OTP, the stored sheet is dismissed through a safe
                                // call, which skips the dismiss if otpSheet was never set. The
                                // recharge sheet then opens for the friend in friendInfo. On an
                                // invalid OTP, the response message is shown as a toast and the
                                // non-cancelable OTP sheet stays open for another attempt.
                                if (it.data.isValid) {
                                    fragment.otpSheet?.dismiss()
                                    fragment.showRechargeSheet(
                                        fragment.friendInfo!!.data.driverId,
                                        fragment.friendInfo!!.data.driverName
                                    )
                                } else {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        it.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }

                        is ErrorState -> {
                            (fragment.activity as MainActivity).showProgress(false)
                            // Errors in this branch are shown as toasts, not snackbars, so they
                            // don't depend on the fragment's binding.
                            state.message?.let { message ->
                                Toast.makeText(
                                    fragment.requireContext(),
                                    message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        is ApiLoading -> {
                            (fragment.activity as MainActivity).showProgress(true)
                        }
                    }
                }
            }

            // Handles penalty repayment info. The response's min and max bounds are passed to the
            // payment sheet as strings.
            4 -> {
                val event = value as SingleUseEvent<ApiResult<*>>
                event.getContentIfNotHandled()?.let { state ->
                    when (state) {
                        is ApiSuccess -> {
                            (fragment.activity as MainActivity).showProgress(false)
                            val penaltyResponse = state.data as PenaltyRepaymentInfoResponse?
                            penaltyResponse?.let {
                                val walletBalance = fragment.walletBalance.toString()
                                val min = it.data.min.toString()
                                val max = it.data.max.toString()
                                // The penalty callback wraps the fragment, and the non-cancelable
                                // sheet stays up until its own controls close it.
                                val penaltyListener = PenaltyPaymentCallback(fragment)
                                val penaltySheet = CustomPayPenaltySheet()
                                penaltySheet.minAmount = min
                                penaltySheet.maxAmount = max
                                penaltySheet.itemClickListener = penaltyListener
                                penaltySheet.isCancelable = false
                                penaltySheet.show(
                                    fragment.requireActivity().supportFragmentManager,
                                    penaltySheet.tag
                                )
                            }
                        }

                        is ErrorState -> {
                            (fragment.activity as MainActivity).showProgress(false)
                            state.message?.let { message ->
                                Toast.makeText(
                                    fragment.requireContext(),
                                    message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        is ApiLoading -> {
                            (fragment.activity as MainActivity).showProgress(true)
                        }
                    }
                }
            }

            // Handles the dashboard result. It sets the driver's status views, the wallet amounts
            // and the pricing amounts, and stores the wallet figures on the fragment.
            5 -> {
                val event = value as SingleUseEvent<ApiResult<*>>
                event.getContentIfNotHandled()?.let { state ->
                    if (!fragment.isRemoving && fragment.isVisible) {
                        when (state) {
                            is ApiSuccess -> {
                                fragment.hideLoader()
                                val dashResponse = state.data as DashBoardResponse?
                                dashResponse?.let {
                                    val status: String
                                    // "active" and "toBeActivated" share one look, and "defaulter"
                                    // and "blocked" share another. Any status not listed leaves
                                    // the status views as they were.
                                    when (it.data.status) {
                                        "active", "toBeActivated" -> {
                                            status = fragment.resources.getString(R.string.active)
                                            fragment.binding!!.driverStatus.text = status
                                            fragment.binding!!.driverStatus.setTextColor(Color.parseColor("#3BB865"))
                                            fragment.binding!!.driverStatus.visibility = View.VISIBLE
                                            fragment.binding!!.activeLayout.visibility = View.VISIBLE
                                            fragment.binding!!.driverStatus.setBackgroundResource(R.drawable.draw_active_green_view)
                                            fragment.binding!!.blockedLayout.visibility = View.GONE
                                        }

                                        "defaulter", "blocked" -> {
                                            status = fragment.resources.getString(R.string.block)
                                            fragment.binding!!.driverStatus.text = status
                                            fragment.binding!!.driverStatus.setBackgroundResource(R.drawable.draw_block_red_view)
                                            fragment.binding!!.driverStatus.setTextColor(Color.parseColor("#D54541"))
                                            // Only this case changes statusCard's background and
                                            // statusIcon's color filter. The other cases do not
                                            // reset them.
                                            fragment.binding!!.statusCard.setBackgroundResource(R.drawable.draw_block_red_view)
                                            fragment.binding!!.blockedLayout.visibility = View.VISIBLE
                                            fragment.binding!!.activeLayout.visibility = View.GONE
                                            fragment.binding!!.driverStatus.visibility = View.VISIBLE
                                            fragment.binding!!.statusIcon.setColorFilter(
                                                Color.parseColor("#D54541"),
                                                PorterDuff.Mode.SRC_ATOP
                                            )
                                        }

                                        "onLeave" -> {
                                            status = fragment.resources.getString(R.string.in_active)
                                            fragment.binding!!.driverStatus.text = status
                                            fragment.binding!!.driverStatus.setTextColor(Color.parseColor("#8B8000"))
                                            fragment.binding!!.driverStatus.visibility = View.VISIBLE
                                            fragment.binding!!.activeLayout.visibility = View.VISIBLE
                                            fragment.binding!!.driverStatus.setBackgroundResource(R.drawable.draw_in_active_green_view)
                                            fragment.binding!!.blockedLayout.visibility = View.GONE
                                        }
                                    }
                                    // The penalty layout shows only for a strictly positive
                                    // balance. For example, 150.5 shows it, while 0.0 or a
                                    // negative value hides it.
                                    if (it.data.penaltyWallet > 0.0) {
                                        fragment.binding!!.penaltyLayout.visibility = View.VISIBLE
                                    } else {
                                        fragment.binding!!.penaltyLayout.visibility = View.GONE
                                    }
                                    // These stored values feed branch 0's balance formula. The
                                    // penalty wallet becomes walletBalance and the cash wallet
                                    // becomes securityDeposit.
                                    fragment.walletBalance = it.data.penaltyWallet
                                    fragment.securityDeposit = it.data.cashWallet
                                    fragment.binding!!.pointsWalletAmount.text = it.data.pointsWallet.toString()
                                    val walletSecurity = it.data.cashWallet
                                    // Each amount is passed to setRupeeAmount as the toString of
                                    // its number, together with the view that should show it.
                                    fragment.setRupeeAmount(
                                        fragment.binding!!.walletAmount,
                                        walletSecurity.toString()
                                    )
                                    val penaltyWallet = it.data.penaltyWallet
                                    fragment.setRupeeAmount(
                                        fragment.binding!!.balancePenaltyAmount,
                                        penaltyWallet.toString()
                                    )
                                    // The registration fee and the deposit shown here come from
                                    // the security scheme's pricing, not from the driver's
                                    // wallets.
                                    val registrationFees =
                                        it.data.securityScheme.pricing.oneTimeRegistrationFees
                                    fragment.setRupeeAmount(
                                        fragment.binding!!.signUpAmount,
                                        registrationFees.toString()
                                    )
                                    val registrationDeposit =
                                        it.data.securityScheme.pricing.securityDeposit
                                    fragment.setRupeeAmount(
                                        fragment.binding!!.securityDepositAmount,
                                        registrationDeposit.toString()
                                    )
                                }
                            }

                            is ErrorState -> {
                                fragment.hideLoader()
                                state.message?.let { message ->
                                    SnackbarHelper.showSnackbar(fragment.binding!!.progress, message, 0)
                                }
                            }

                            is ApiLoading -> {
                                fragment.showLoader()
                            }
                        }
                    }
                }
            }

            else -> {
                // Handles the payment order. It stores the order, picks a Razorpay key from the
                // order's account and opens checkout with the driver's profile details.
                val event = value as SingleUseEvent<ApiResult<*>>
                event.getContentIfNotHandled()?.let { state ->
                    if (!fragment.isRemoving) {
                        when (state) {
                            is ApiSuccess -> {
                                fragment.hideLoader()
                                val orderResponse = state.data as OrderResponse?
                                orderResponse?.let {
                                    fragment.orderResponse = it
                                    // penaltyAmount is overwritten with the order amount converted
                                    // to Double. A later branch 0 success therefore uses this
                                    // amount in its balance formula.
                                    fragment.penaltyAmount = it.data.amount.toDouble()
                                    val checkout = Checkout()
                                    val account = it.data.account
                                    // The first key is used only when account equals "UEPL"
                                    // exactly. A null, empty or different account string gets the
                                    // second key.
                                    checkout.setKeyID(
                                        if (!account.isNullOrEmpty()) {
                                            if (account == "UEPL") {
                                                "<RAZORPAY_KEY_ID_UEPL>"
                                            } else {
                                                "<RAZORPAY_KEY_ID>"
                                            }
                                        } else {
                                            "<RAZORPAY_KEY_ID>"
                                        }
                                    )
                                    // The try covers the profile cast, building the options and
                                    // opening checkout. Any exception ends in a long toast
                                    // prefixed "Error in payment: " plus a printed stack trace and
                                    // is not rethrown. The loader was already hidden above.
                                    try {
                                        // The result is cast to DriverInfoResponse. A result of
                                        // another class throws inside the try and reaches the
                                        // toast below.
                                        val loginResponse = Gson().b(
                                            DriverInfoResponse::class.java, i4_2.I()
                                        ) as DriverInfoResponse
                                        // The checkout options take the driver's nameInHindi and
                                        // picture from the profile. Order_id ties the payment to
                                        // this order, and the amount is sent as a float of the
                                        // order amount.
                                        val options = JSONObject().apply {
                                            put("name", loginResponse.data.user.driver.nameInHindi)
                                            // The description field carries the fragment's
                                            // rechargeAmount, not a fixed text.
                                            put("description", fragment.rechargeAmount)
                                            put("image", loginResponse.data.user.driver.picture)
                                            put("theme.color", "#0E2D61")
                                            put("currency", "INR")
                                            put("order_id", it.data.orderId)
                                            put("amount", it.data.amount.toFloat())
                                            // The nested retry object enables retries with a
                                            // max_count of 4.
                                            put("retry", JSONObject().apply {
                                                put("enabled", true)
                                                put("max_count", 4)
                                            })
                                            // The prefill object fills the checkout's email and
                                            // contact from the profile's user record.
                                            put("prefill", JSONObject().apply {
                                                put("email", loginResponse.data.user.email)
                                                put("contact", loginResponse.data.user.mobile)
                                            })
                                        }
                                        // Checkout opens on the fragment's activity with the key
                                        // set above. Both the key and the options must be in place
                                        // before this call.
                                        checkout.open(fragment.activity, options)
                                    } catch (e: Exception) {
                                        Toast.makeText(
                                            fragment.activity,
                                            "Error in payment: " + e.message,
                                            Toast.LENGTH_LONG
                                        ).show()
                                        e.printStackTrace()
                                    }
                                }
                            }

                            is ErrorState -> {
                                // The loader is hidden even when the message is null, and
                                // binding!! throws if the binding is already gone.
                                fragment.hideLoader()
                                state.message?.let { message ->
                                    SnackbarHelper.showSnackbar(fragment.binding!!.progress, message, 0)
                                }
                            }

                            is ApiLoading -> {
                                fragment.showLoader()
                            }
                        }
                    }
                }
            }
        }
    }
}
