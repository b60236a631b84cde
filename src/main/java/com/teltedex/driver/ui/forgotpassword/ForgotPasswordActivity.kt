package com.teltedex.driver.ui.forgotpassword

import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.factory.BaseProgressActivity
import app.factory.ViewModelFactory
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.loginRequest.ForgotPasswordData
import com.teltedex.driver.data.network.networkDto.response.allmobileResponse.Data
import com.teltedex.driver.data.network.networkDto.response.loginResponse.VerifyOtpData
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.appUpdate.UiCallback

/**
 * Forgot password: the driver picks one of the numbers ("all_phone_data") of "driver_id", an OTP
 * is sent to it (UiCallback 7 then swaps in the OTP step), and a verified OTP opens the new
 * password step. All steps share the container fcForgotPassWord.
 */
class ForgotPasswordActivity : BaseProgressActivity(), PasswordResetView {

    class Binding(val mainLayout: LinearLayout)

    var binding: Binding? = null
    var driverId: String? = null
    var mobileType: String? = null
    var maskedPhone: String? = null
    lateinit var viewModel: ForgetPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        binding = Binding(findViewById<LinearLayout>(R.id.mainLayout)!!)
        driverId = intent.getStringExtra("driver_id")
        viewModel = ViewModelProvider(this, ViewModelFactory(application, AppRepository()))
            .get(ForgetPasswordViewModel::class.java)
        viewModel.forgotPasswordLiveData.observe(this) { UiCallback(this, 7).invoke(it) }
        if (savedInstanceState == null) {
            val numbers = AllPhoneNumberFragment().apply {
                arguments = Bundle().apply { putSerializable("param1", intent.getSerializableExtra("all_phone_data")) }
            }
            supportFragmentManager.beginTransaction().replace(R.id.fcForgotPassWord, numbers).commit()
        }
    }

    fun showLoading(visible: Boolean) {
        setProgressVisible(visible)
    }

    /** The OTP goes to the number of this type ("primary" or "alternate"). */
    private fun requestOtp(type: String, number: String) {
        mobileType = type
        maskedPhone = number
        val id = driverId ?: return
        viewModel.requestForgotPasswordOtp(ForgotPasswordData.ForgotPasswordTwo(id, type))
    }

    override fun showDialog(title: String, message: String) {
        requestOtp(title, message)
    }

    /** The number screen hands on its title (the server's) before the number chosen. */
    override fun onGoBackButton(title: String) {
        this.title = title
    }

    /** The chosen number's type is the one the server lists it with. */
    override fun onSendOtpClick(number: String) {
        val numbers = (intent.getSerializableExtra("all_phone_data") as Data?)?.mobileNos
        requestOtp(numbers?.firstOrNull { it.mobile == number }?.type ?: return, number)
    }

    override fun onBackButtonClick() {
        finish()
    }

    override fun onOtpVerified(verifyOtpData: VerifyOtpData) {
        val newPassword = EnterNewPasswordFragment().apply {
            arguments = Bundle().apply {
                putString("driverId", driverId)
                putString("uuid", verifyOtpData.uuid)
                putString("mobileType", mobileType)
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.fcForgotPassWord, newPassword).commit()
    }
}
