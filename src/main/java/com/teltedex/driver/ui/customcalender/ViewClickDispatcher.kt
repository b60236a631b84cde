/*
 * Runs one of many unrelated click actions. The constructor pairs a target object with an integer
 * kind, and onClick casts the target to the type that kind expects. Depending on the kind, it then
 * closes a screen, dismisses a dialog, opens the dialer with a support number, logs a tracking
 * event, clears a field or toggles password masking. Nothing is kept between clicks beyond the two
 * fields set at construction. Each branch casts without checking, so a target whose runtime type
 * does not match its kind throws ClassCastException on the first click.
 */
package com.teltedex.driver.ui.customcalender

import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.x_2
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.dashboard.view.CustomWalletRechargeSheetFragment
import com.teltedex.driver.ui.driverlead.RegisterDriverActivity
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.faq.FaqSupportActivity
import com.teltedex.driver.ui.forgotpassword.AllPhoneNumberFragment
import com.teltedex.driver.ui.neareststation.NearestStationActivity
import com.teltedex.driver.ui.referral.ReferralFragment
import com.teltedex.driver.ui.resetPassword.ResetPasswordEnterOtpFragment
import com.teltedex.driver.ui.signup.SignUpFragment
import com.teltedex.driver.ui.swapbattery.SwapDoneFragment
import com.teltedex.driver.ui.nortevex.NorteVexWebViewFragment
import com.teltedex.driver.ui.trainingVideos.TrainingVideosFragment
import com.teltedex.driver.ui.wallet.WalletFragment
import com.teltedex.driver.ui.webview.WebViewHistoryActivity
import com.teltedex.driver.utils.ConfirmDialog
import com.teltedex.driver.utils.MessageDialog
import com.bs.cards.callSupport.CallSupportWithTitleSubTitle
import com.bs.commonattributes.faq.FaqFragment
import com.bs.scannermodule.fragment.EnterManualButtonFragment
import com.google.android.material.datepicker.MaterialDatePicker
import app.login.ScreenLayoutBinding
import textfield.ClearableEditor
import textfield.HelpSupportRepository
import textfield.PasswordVisibilityToggle

/** Click listener shared by several screens; [kind] selects the action performed on [target]. */
class ViewClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    /**
     * The clicked view v is never read; the result depends only on kind and target. Kinds 6 and 7
     * have no branch, so they, like negative values and anything above 21, fall through to the
     * password-toggle branch.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // A fragment goes back through its host activity. When the fragment is detached,
            // activity is null and the safe call makes the click do nothing; kinds 8 to 11 behave
            // the same way.
            0 ->    (target as CustomActivityFragment).activity?.onBackPressed()
            1 ->    (target as CustomWalletRechargeSheetFragment).dismiss()
            2 ->    (target as FaqSupportActivity).finish()
            // Forwards the click to the binding's action icon, so this view acts as if that icon
            // were tapped; actionIcon must be an ImageView or the cast throws.
            3 ->    ((target as ScreenLayoutBinding).actionIcon as ImageView).performClick()
            4 ->    (target as NearestStationActivity).finish()
            5 ->    ReferralFragment.submitReferral(target as ReferralFragment)
            8 ->    (target as SwapDoneFragment).activity?.onBackPressed()
            9 ->    (target as NorteVexWebViewFragment).activity?.onBackPressed()
            10 ->   (target as TrainingVideosFragment).activity?.onBackPressed()
            11 ->   (target as WalletFragment).activity?.onBackPressed()
            12 ->   (target as WebViewHistoryActivity).finish()
            13 ->   (target as ConfirmDialog).dismiss()
            14 ->   {
                // The dialog is dismissed first and its listener is told afterwards, so the
                // listener runs once the dialog is already closing.
                val dialog = target as MessageDialog
                dialog.dismiss()
                dialog.listener.dismiss()
            }
            15 ->   {
                // Nothing happens when the card has no callSupportListener. Otherwise the
                // handler's a_2 value decides which type its b field is cast to, and every branch
                // dials the same number from that owner.
                val listener = (target as CallSupportWithTitleSubTitle).callSupportListener
                if (listener != null) {
                    val handler = listener as x_2
                    val owner = handler.b
                    when (handler.a_2) {
                        0 -> {
                            // ACTION_DIAL only opens the dialer with the number filled in; it does
                            // not place the call.
                            val intent = Intent("android.intent.action.DIAL")
                            intent.data = Uri.parse("tel:5550100100")
                            (owner as RegisterDriverActivity).startActivity(intent)
                        }
                        1 -> {
                            val fragment = owner as AllPhoneNumberFragment
                            val viewModel = fragment.viewModel
                            // The tracking event is sent only when the view model exists, but the
                            // dialer opens in either case, after the event.
                            if (viewModel != null) {
                                val type = TrackingEventType.CLICK.type
                                viewModel.sendEvent(
                                    TrackEventRequest(
                                        eventName = "ForgotPassword_CallSupport_Click",
                                        eventType = type,
                                        screenName = "ForgotPassword"
                                    )
                                )
                            }
                            val intent = Intent("android.intent.action.DIAL")
                            intent.data = Uri.parse("tel:5550100100")
                            fragment.startActivity(intent)
                        }
                        2 -> {
                            val intent = Intent("android.intent.action.DIAL")
                            intent.data = Uri.parse("tel:5550100100")
                            (owner as ResetPasswordEnterOtpFragment).startActivity(intent)
                        }
                        else -> {
                            // Any a_2 value other than 0, 1 or 2 treats the owner as a
                            // SignUpFragment.
                            val intent = Intent("android.intent.action.DIAL")
                            intent.data = Uri.parse("tel:5550100100")
                            (owner as SignUpFragment).startActivity(intent)
                        }
                    }
                }
            }
            16 ->   {
                // The FAQ screen dials the same number directly from the target, without a
                // listener in between.
                val intent = Intent("android.intent.action.DIAL")
                intent.data = Uri.parse("tel:5550100100")
                (target as FaqFragment).startActivity(intent)
            }
            // Runs an arbitrary no-argument function and discards whatever it returns.
            17 ->   (target as Function0<*>).invoke()
            18 ->   (target as EnterManualButtonFragment).viewModel.onEnterManualClicked()
            19 ->   {
                (target as MaterialDatePicker<*>).dismiss()
            }
            20 ->   {
                // Does nothing when the editor has no EditText. refreshClearIcon runs after the
                // clear, so it sees the emptied text.
                val editor = target as ClearableEditor
                val editText = editor.editText
                if (editText != null) {
                    editText.text?.clear()
                    editor.refreshClearIcon()
                }
            }
            21 ->   (target as HelpSupportRepository).clearSelection()
            else -> {
                val toggle = target as PasswordVisibilityToggle
                val field = toggle.passwordField
                if (field != null) {
                    // Changing the transformation method moves the cursor, so the selection end is
                    // saved first and restored afterwards. For example, with the cursor after the
                    // sixth character, selectionEnd is 6 and the cursor returns to 6. A value of
                    // -1, meaning no selection, is not restored.
                    val selectionEnd = field.selectionEnd
                    // A PasswordTransformationMethod in place means the text is hidden. It is
                    // removed to show the text; otherwise the shared instance is set to hide it
                    // again.
                    if (field.transformationMethod is PasswordTransformationMethod) {
                        field.transformationMethod = null
                    } else {
                        field.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        field.setSelection(selectionEnd)
                    }
                    // The icon is refreshed last, so it matches the masking state just applied.
                    toggle.refreshToggleIcon()
                }
            }
        }
    }
}
