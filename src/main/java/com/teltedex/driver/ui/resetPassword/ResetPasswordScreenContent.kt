/*
 * Wraps the reset-password screen as a (Composer, Int) callable that passes its captured arguments
 * on to SnackbarHelper.ResetPasswordScreen. The file-level suppression lets it call Compose's
 * internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.teltedex.driver.ui.resetPassword

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.teltedex.driver.ui.home.SnackbarHelper

class ResetPasswordScreenContent(
    private val onBack: () -> Unit,
    private val resetPasswordUiData: ResetPasswordUiState,
    private val viewModel: ResetPasswordViewModel,
    private val sendOtp: (String) -> Unit,
    private val navigateToVerifyOtpScreen: (String, String) -> Unit,
    private val onCallCustomerCare: () -> Unit,
    private val flag: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming isf is ignored, and the stored flag is passed with bit 0 set; for example, 6
     * becomes 7.
     */
    override fun invoke(composer: Composer, isf: Int) {
    SnackbarHelper.ResetPasswordScreen(
    onBack,
            resetPasswordUiData,
            viewModel,
            sendOtp,
            navigateToVerifyOtpScreen,
            onCallCustomerCare,
            composer,
            updateChangedFlags(flag or 1)
        )
    }
}
