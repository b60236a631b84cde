package com.teltedex.driver.ui.forgotpassword

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import app.factory.BaseProgressActivity
import app.factory.ViewModelFactory
import com.teltedex.driver.R
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.appUpdate.UiCallback

/**
 * Sets a new password with the OTP a number received; the result (UiCallback 8) shows a success
 * dialog that closes the screen (ActivityFinisher), or the server's error.
 */
class NewPasswordActivity : BaseProgressActivity() {

    class Binding(val mainContainer: RelativeLayout)

    lateinit var binding: Binding
    lateinit var newPasswordViewModel: NewPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_password)
        binding = Binding(findViewById<RelativeLayout>(R.id.mainContainer)!!)
        newPasswordViewModel = ViewModelProvider(this, ViewModelFactory(application, AppRepository()))
            .get(NewPasswordViewModel::class.java)
        newPasswordViewModel.state.observe(this) { UiCallback(this, 8).invoke(it) }
    }

    fun showLoading(visible: Boolean) {
        setProgressVisible(visible)
    }
}
