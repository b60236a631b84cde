package com.teltedex.driver.ui.signup

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.factory.ViewModelFactory
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.driverlead.InjectableActivity
import com.teltedex.driver.ui.forgotpassword.ForgetPasswordViewModel

/**
 * The sign-up screen; InjectableActivity variant 6 casts to it. It hosts [SignUpFragment], which
 * asks for an OTP to the typed number and checks it.
 */
class SignUpActivity : InjectableActivity(6) {
    /** The number SignUpActivityHandler kind 1 sends the sign-up OTP to. */
    var email: String = ""

    var forgetPasswordViewModel: ForgetPasswordViewModel? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        forgetPasswordViewModel = ViewModelProvider(this, ViewModelFactory(application, AppRepository())).get(ForgetPasswordViewModel::class.java)
        if (bundle == null) supportFragmentManager.beginTransaction().add(android.R.id.content, SignUpFragment()).commitNow()
    }
}
