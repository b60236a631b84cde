/*
 * Mode 0 presses back; any other mode requests a sign-up OTP for the activity's email, skipped
 * when the view model is null.
 */
package app.signup

import com.teltedex.driver.ui.signup.SignUpActivity

class SignUpActivityHandler(
    @JvmField val activity: SignUpActivity,
    @JvmField val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                activity.onBackPressed()
            }

            else -> {
                activity.email.let {
                    activity.forgetPasswordViewModel?.requestSignUpOtp(it)
                }
            }
        }
    }
}
