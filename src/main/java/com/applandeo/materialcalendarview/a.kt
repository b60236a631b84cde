package com.applandeo.materialcalendarview

import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import app.login.FormLayoutBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.teltedex.driver.data.network.networkDto.request.resetPassword.ResetPasswordTwo
import com.teltedex.driver.ui.resetPassword.EnterNewPasswordSheet

/**
 * Click actions the shrinker merged under this name; kind picks the action. Kind 10 submits the
 * new-password sheet (b the sheet, c its binding): the two entries must match and the sheet must
 * know the driver, the OTP's uuid and the number's type.
 */
class a(private val kind: Int, private val b: Any?, private val c: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> {
                val sheet = b as EnterNewPasswordSheet
                val binding = c as FormLayoutBinding
                val password = binding.inputField.text.toString()
                if (password.isEmpty() || password != (binding.ninth as TextInputEditText).text.toString()) {
                    (binding.sixth as TextInputLayout).error = "पासवर्ड मैच नहीं कर रहा है"
                    return
                }
                val driverId = sheet.driverId ?: return
                val uuid = sheet.uuId ?: return
                val mobileType = sheet.mobileType ?: return
                sheet.forgetPasswordViewModel.resetPassword(ResetPasswordTwo(driverId, uuid, password, mobileType))
            }
            // Kind 2, the recharge success section's button: the payment status is cleared, so the
            // status effect does not run again, then c (the screen's payment action) runs.
            2 -> {
                (b as WalletLedgerViewModel).paymentStatus.value = null
                @Suppress("UNCHECKED_CAST")
                (c as () -> Unit).invoke()
            }
            // Kind 14, the help centre's way to the ticket form (b its view model, c its nav controller).
            14 -> (c as androidx.navigation.NavHostController).navigate(com.teltedex.driver.ui.ticketCreation.state.HelpSupportScreens.CREATE_TICKET_SCREEN.route)
            // Kind 6, the plan screen's back button (AmountInputContent): the amount field loses
            // focus (b the focus manager), then c (the screen's back) runs.
            6 -> {
                (b as androidx.compose.ui.focus.FocusManager).clearFocus()
                @Suppress("UNCHECKED_CAST")
                (c as () -> Unit).invoke()
            }
            else -> throw IllegalArgumentException("No click action of kind $kind")
        }
    }
}
