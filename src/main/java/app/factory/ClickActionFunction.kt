/*
 * One Function0 serves many unrelated callbacks: index picks the branch, and obj is cast to the
 * type that branch expects, so a mismatched obj and index throws ClassCastException. Index 0
 * builds the delegate for BaseProgressActivity's lazy, and indices 19 and 20 return computed
 * values. Every other branch runs side effects such as navigation, event tracking or state resets,
 * and then returns Unit. Any index outside 0 through 20, negative ones included, falls through to
 * the WalletFragment branch.
 */
package app.factory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.core.view.isVisible
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.response.componentModel.FilterData
import com.teltedex.driver.ui.customerSupport.CustomerSupportFragment
import com.teltedex.driver.ui.driverLedger.DkrPlansActivity
import com.teltedex.driver.ui.driverLedger.WalletLedgerFragment
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.forgotpassword.AllPhoneNumberFragment
import com.teltedex.driver.ui.forgotpassword.EnterNewPasswordFragment
import com.teltedex.driver.ui.home.HomeDashBoardFragment
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.invoice.DriverInvoiceActivity
import com.teltedex.driver.ui.language.ChangeLanguageActivity
import com.teltedex.driver.ui.leaveCalender.LeaveFragment
import com.teltedex.driver.ui.login.bottomsheet.LocationPermissionBottomSheetFragment
import com.teltedex.driver.ui.qrcode.QrCodeFragment
import com.teltedex.driver.ui.referral.ReferralMainFragment
import com.teltedex.driver.ui.resetPassword.EnterNewPasswordSheet
import com.teltedex.driver.ui.signup.SuccessBottomSheet
import com.teltedex.driver.ui.wallet.WalletFragment
import app.ui.misc.GlideResourceHelper
import state.UpiPollingState

class ClickActionFunction(val obj: Any, val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        if (index == 0) {
            // The returned value becomes BaseProgressActivity's delegate. Because it sits behind a
            // lazy, this branch runs once per activity.
            return BaseProgressActivity.createDelegate(obj as BaseProgressActivity)
        } else if (index == 1) {
            // This opens the app's store listing through whatever handles ACTION_VIEW. obj must be
            // a Context, and startActivity throws ActivityNotFoundException when nothing can
            // handle the URL.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.teltedex.driver")
            )
            (obj as Context).startActivity(intent, null)
        } else if (index == 2) {
            (obj as CustomerSupportFragment).requireActivity().onBackPressed()
        } else if (index == 3) {
            // The !! throws if getInstance returns null. Tracking runs before the casts below, so
            // the event is recorded even when the host activity turns out not to be MainActivity.
            GlideResourceHelper.getInstance()!!.trackEvent(
                "recharge_wallet_click",
                TrackEventRequest(
                    eventType = TrackingEventType.CLICK.type,
                    screenName = "driver_wallet_ledger",
                    eventName = "recharge_wallet_click"
                ),
            )

            (obj as WalletLedgerFragment).run {
                (requireActivity() as MainActivity).run {
                    val intent = Intent(this, DkrPlansActivity::class.java)
                    // The launch goes through MainActivity's dkrRecharge, so the fragment's host
                    // must be MainActivity or the cast above throws.
                    dkrRecharge.launch(intent)
                }
            }
        } else if (index == 4) {
            (obj as MutableList<FilterData>).map{ it.apply { isSelected = false }}
        } else if (index == 5) {
            val pagingItems = obj as androidx.paging.compose.c_2<*>
            val presenter = pagingItems.c
            Log.isLoggable("Paging", 3)
            presenter.c?.a()
        } else if (index == 6) {
            (obj as WalletLedgerViewModel).mutableUpiPollingState.value = UpiPollingState.Idle
        } else if (index == 7) {
            (obj as AllPhoneNumberFragment).run {
                // If viewModel is null the event is skipped, but back navigation still happens.
                viewModel?.sendEvent(
                    TrackEventRequest(
                        eventType = TrackingEventType.CLICK.type,
                        screenName = "ForgotPassword",
                        eventName = "ForgotPassword_Back_Click"
                    ),
                )
                requireActivity().onBackPressed()
            }
        } else if (index == 8) {
            (obj as EnterNewPasswordFragment).run {
                viewModel?.sendEvent(
                    TrackEventRequest(
                        eventType = TrackingEventType.CLICK.type,
                        screenName = "ForgotPassword",
                        eventName = "ResetPassword_Back_Click"
                    ),

                    )
                // Unlike index 7, this finishes the whole activity instead of sending a back
                // press. A null viewModel again skips only the event.
                requireActivity().finish()
            }
        } else if (index == 9) {
            (obj as HomeDashBoardFragment).run {
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    addCategory(Intent.CATEGORY_DEFAULT)
                    // If the fragment is detached, context is null. The URI then becomes
                    // "package:null", and the safe call on startActivity below skips the launch.
                    data = Uri.parse("package:${this@run.context?.packageName}")
                    // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out
                    // of this app's task, out of its history and out of the recents list.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    this@run.context?.startActivity(this)
                }
            }

        } else if (index == 10) {
            (obj as MainActivity).run {
                // The stored update data is reset before binding.updateApp is hidden, so the view
                // model state and the view both reflect the dismissal.
                mainAppViewModel.resetUpdateData()
                binding.updateApp.isVisible = false


            }
        } else if (index == 11) {
            (obj as DriverInvoiceActivity).finish()
        } else if (index == 12) {
            (obj as ChangeLanguageActivity).finish()
        } else if (index == 13) {
            (obj as LeaveFragment).run {
                requireActivity().onBackPressed()
            }
        } else if (index == 14) {
            (obj as LocationPermissionBottomSheetFragment).run {
                dismissAction.invoke()
            }
        } else if (index == 15) {
            (obj as QrCodeFragment).run {
            // The regenerate click is tracked twice: once through the view model here, and once
            // through GlideResourceHelper below. The second call also runs only when
            // profileViewModel is non-null.
            profileViewModel?.sendEvent(
                TrackEventRequest(
                    eventType = TrackingEventType.CLICK.type,
                    screenName = "DynamicQR",
                    eventName = "DynamicQR_RegenerateQR_Click"
                ),
            )
                profileViewModel?.run { GlideResourceHelper.getInstance().trackEvent("DynamicQR_RegenerateQR_Click",
                    TrackEventRequest(
                        eventType = TrackingEventType.CLICK.type,
                        screenName = "DynamicQR",
                        eventName = "DynamicQR_RegenerateQR_Click"
                    ),
                ) }

            // The new QR code is requested after both events. With a null profileViewModel,
            // nothing in this branch happens.
            profileViewModel?.requestQrCode()
        }
        } else if (index == 16) {
            (obj as ReferralMainFragment).run {
                requireActivity().onBackPressed()
            }
        } else if (index == 17) {
            (obj as EnterNewPasswordSheet).run {
                resetPasswordHost?.run {
                    // The prompt is marked as answered only when a host is set. dismiss() runs in
                    // either case.
                    activity?.resetPasswordViewModel?.updatePasswordPrompt()
                }
                dismiss()
            }
        } else if (index == 18) {
            (obj as SuccessBottomSheet).run {
                // With no callback set, nothing happens, and this branch does not dismiss the
                // sheet.
                callback?.onConfirm()
            }
        } else if (index == 19) {
            // This returns a Float instead of Unit. The inner value must be a Number, or the cast
            // throws.
            return (((obj as com.airbnb.lottie.compose.f_2) as com.airbnb.lottie.compose.e_2).value as Number).toFloat()
        } else if (index == 20) {
            // This returns the call's result directly, and obj must be a String.
            return androidx.camera.core.impl.utils.executor.f_2.z(obj as String)
        } else {
        (obj as WalletFragment).run {
            requireActivity().onBackPressed()
        }
        }
        // Every branch reaches this line except 0, 19 and 20, which return earlier.
        return Unit
    }
}
