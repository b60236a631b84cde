package com.teltedex.driver.ui.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import app.factory.BaseProgressActivity
import app.login.SignUpBinding
import app.signup.SignUpActivityHandler
import app.signup.SignUpFragmentHandler
import app.signup.SignUpResultHandler
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.lead.GenerateLeadRequest
import com.teltedex.driver.data.network.networkDto.request.signup.VerifySingUpRequest
import com.teltedex.driver.data.network.networkDto.response.createLead.VehicleType
import com.teltedex.driver.ui.customerSupport.CustomerSupportLambda
import com.teltedex.driver.ui.driverlead.DriverLeadBottomSheet
import com.teltedex.driver.utils.ApiSuccess
import listeners.DriverLeadSubmitListener

/**
 * The sign-up form's fragment; the call-support sheet (ViewClickDispatcher kind 15) opens the
 * dialer from it. The typed number gets an OTP (the answer goes to CustomerSupportLambda kind 8);
 * a right OTP asks for the vehicle types, whose answer opens the lead sheet (SignUpResultHandler
 * kind 0); the sheet's lead is sent, and its answer shows the success sheet (kind 1).
 */
class SignUpFragment : Fragment(), DriverLeadSubmitListener {
    var binding: SignUpBinding? = null

    /** The lead's uuid from the sign-up answer, kept for the OTP step. */
    var userUuid: String? = null

    /** What was typed into the form's field (SignUpFragmentHandler kind 0): the number the OTP goes to. */
    var input: String? = null

    /** The lead sheet SignUpResultHandler kind 0 builds from the vehicle types and shows. */
    var bottomSheet: DriverLeadBottomSheet? = null

    fun showLoading(visible: Boolean) {
        (activity as? BaseProgressActivity)?.setProgressVisible(visible)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_sign_up, container, false)
        val binding = SignUpBinding(root, root.findViewById(R.id.container), root.findViewById(R.id.submitButton), root.findViewById(R.id.editText))
        this.binding = binding
        val activity = requireActivity() as SignUpActivity
        binding.editText.doAfterTextChanged { SignUpFragmentHandler(this, 0).invoke() }
        binding.submitButton.setOnClickListener {
            activity.email = input.orEmpty()
            SignUpActivityHandler(activity, 1).invoke()
        }
        root.findViewById<View>(R.id.btnSubmit)!!.setOnClickListener {
            val otp = root.findViewById<EditText>(R.id.otpEdt)!!.text.toString()
            activity.forgetPasswordViewModel?.verifySignUpOtp(VerifySingUpRequest(input.orEmpty(), otp))
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = (requireActivity() as SignUpActivity).forgetPasswordViewModel!!
        viewModel.signUpOtpRequestLiveData.observe(viewLifecycleOwner) { CustomerSupportLambda(8, this, viewModel).invoke(it) }
        viewModel.verifySignUpOtpLiveData.observe(viewLifecycleOwner) {
            // Loading and a refused OTP are shown as kind 1 shows them; a right OTP goes on to the lead.
            if (!it.handled && it.content is ApiSuccess) { it.handled = true; viewModel.fetchVehicleType() }
            else SignUpResultHandler(this, 1).invoke(it)
        }
        viewModel.vehicleTypeLiveData.observe(viewLifecycleOwner) { SignUpResultHandler(this, 0).invoke(it) }
        viewModel.leadLiveData.observe(viewLifecycleOwner) { SignUpResultHandler(this, 1).invoke(it) }
    }

    override fun onSubmit(name: String, city: String, vehicleType: VehicleType) {
        (requireActivity() as SignUpActivity).forgetPasswordViewModel?.generateLead(
            GenerateLeadRequest(input.orEmpty(), name, userUuid.orEmpty(), city, vehicleType.value.orEmpty())
        )
    }

    /** The lead sheet was closed without a lead: sign-up ends (SignUpFragmentHandler kind 1 finishes the screen). */
    override fun onSkipEnable() {
        SignUpFragmentHandler(this, 1).invoke()
    }
}
