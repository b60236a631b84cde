/*
 * Shows the OTP entry step of password reset, using driverId, mobileType and a masked phone number
 * read from its arguments. Its ResetPasswordViewModel comes from activityViewModels, so it is the
 * same instance the host activity holds. The fragment listens to that view model's verifyOtpResult
 * and sendOtpStateFlow. Each time the view is created a new OtpCountDownTimer starts, and
 * onDestroyView cancels it. Submit, resend, OTP entry and the call-support icon each get their own
 * handler, and a dialog built in onCreate is shown or hidden through setDialogVisible.
 */
package com.teltedex.driver.ui.resetPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.j_2
import androidx.appcompat.app.k_2
import androidx.appcompat.app.x_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.e
import bindings.FaqTicketsBinding
import com.teltedex.driver.R
import com.teltedex.driver.ui.forgotpassword.OtpCountDownTimer
import com.teltedex.driver.ui.forgotpassword.OtpInputListener
import com.google.android.gms.internal.measurement.i4_2
import com.google.firebase.crashlytics.internal.common.f_2
import dagger.hilt.android.AndroidEntryPoint
import x1.FontLoader

@AndroidEntryPoint
class ResetPasswordEnterOtpFragment : Hilt_ResetPasswordEnterOtpFragment() {

    var binding: FaqTicketsBinding? = null
    var driverId: String? = null
    var mobileType: String? = null
    private var maskedPhone: String? = null
    var otpTimer: OtpCountDownTimer? = null

    private lateinit var builder: j_2
    private lateinit var dialog: k_2

    val resetPasswordViewModel: ResetPasswordViewModel by activityViewModels()

    private val driverIdKey = "driverId"
    private val mobileTypeKey = "mobileType"
    /**
     * These keys must match the caller's arguments Bundle. If maskedPhone is missing, the string
     * template in tvChooseNumber prints the text null in its place.
     */
    private val maskedPhoneKey = "maskedPhone"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_reset_password_enter_otp, container, false)

        binding = FaqTicketsBinding.bind(view)


        return binding?.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate so setDialogVisible can be used from the moment the fragment exists.
        // Both fields are lateinit and throw if read earlier.
        builder = j_2(requireContext())
        builder.g()
        dialog = builder.d()
        arguments?.let {
            driverId = it.getString(driverIdKey)
            mobileType = it.getString(mobileTypeKey)
            maskedPhone = it.getString(maskedPhoneKey)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are OtpStateObserver instances bound to this fragment: index 0 handles
        // verifyOtpResult and index 1 handles the send state. The StateFlow is first wrapped by
        // n_2.a and then registered the same way, with viewLifecycleOwner.
        resetPasswordViewModel.verifyOtpResult.e(
            viewLifecycleOwner,
            androidx.lifecycle.f_2(OtpStateObserver(this, 0), 21)
        )
        androidx.lifecycle.n_2.a(resetPasswordViewModel.sendOtpStateFlow).e(
            viewLifecycleOwner,
            androidx.lifecycle.f_2(OtpStateObserver(this, 1), 21)
        )

        binding?.apply {
            val countDownTimer = OtpCountDownTimer(this@ResetPasswordEnterOtpFragment, 2)
            // Any earlier timer is cancelled before the new one replaces it, so that only one
            // countdown runs when onViewCreated is called again.
            otpTimer?.cancel()
            otpTimer = countDownTimer
            countDownTimer.start()

            this.callSupport.setOnIconClickListeners(x_2(this@ResetPasswordEnterOtpFragment, 2))

            // FontLoader.load can return null. Each font is applied only when it loaded, so a
            // missing font leaves the view's default typeface in place.
            val titleFont =
                FontLoader.load(callSupport.context, R.font.poppins_bold)
            if (titleFont != null) {
                callSupport.setTitleFont(titleFont)
            }
            val subTitleFont =
                FontLoader.load(
                    callSupport.context,
                    R.font.poppins_semibold
                )
            if (subTitleFont != null) {
                callSupport.setSubTitleFont(subTitleFont)
            }

            callSupport.setTitleColor("#595D7B")
            callSupport.setSubTitleColor("#595D7B")
            callSupport.setTitleText(getString(R.string.want_to_update_mobile))
            callSupport.setSubTitleText(getString(R.string.call_customer_care))
            callSupport.m(30f)
            callSupport.l(30f)

            // Submit and resend share the OtpAction class and are told apart only by index 0 and
            // 1.
            f_2.L(btnSubmit, OtpAction(this@ResetPasswordEnterOtpFragment, 0))

            otpView.setOtpListener(OtpInputListener(3, this@ResetPasswordEnterOtpFragment, this))

            f_2.L(resendBtn, OtpAction(this@ResetPasswordEnterOtpFragment, 1))

            // When i4_2.H() equals "hi", a fixed Devanagari sentence wraps the masked number.
            // Otherwise the string resource is followed by a space and the number.
            tvChooseNumber.text =
                if (i4_2.H() == "hi")
                    "ओटीपी $maskedPhone पर भेज दिया गया है"
                else
                    "${
                        getString(R.string.otp_has_been_sent_to_this_number)
                    } $maskedPhone"
        }
    }

    override fun onDestroyView() {
        // The timer was built with this fragment, so it is cancelled and cleared here so that it
        // cannot fire after the view is gone.
        otpTimer?.cancel()
        otpTimer = null
        super.onDestroyView()
    }

    fun setDialogVisible(state: Boolean) {
        if (state) dialog.show() else dialog.dismiss()
    }
}
