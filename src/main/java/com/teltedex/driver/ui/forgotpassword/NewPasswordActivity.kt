package com.teltedex.driver.ui.forgotpassword

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import app.login.ListItemBinding
import androidx.lifecycle.ViewModelProvider
import app.factory.BaseProgressActivity
import app.factory.ViewModelFactory
import com.teltedex.driver.R
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.appUpdate.UiCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Sets a new password with the OTP a number received; the result (UiCallback 8) shows a success
 * dialog that closes the screen (ActivityFinisher), or the server's error. The driver id, mobile
 * number and OTP come as the extras "driver_id", "mobile" and "otp".
 */
class NewPasswordActivity : BaseProgressActivity() {

    lateinit var binding: ListItemBinding
    lateinit var newPasswordViewModel: NewPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_password)
        val root = findViewById<RelativeLayout>(R.id.mainContainer)!!
        binding = ListItemBinding(root, null, findViewById<MaterialButton>(R.id.btnSubmit), findViewById<TextInputLayout>(R.id.newPasswordTwo),
            null as TextView?, root, findViewById<TextInputLayout>(R.id.newPassword), findViewById<TextInputEditText>(R.id.passwordEdtOne),
            null as TextView?, findViewById<TextInputEditText>(R.id.passwordEdtTwo))
        newPasswordViewModel = ViewModelProvider(this, ViewModelFactory(application, AppRepository()))
            .get(NewPasswordViewModel::class.java)
        newPasswordViewModel.state.observe(this) { UiCallback(this, 8).invoke(it) }
        (binding.third as MaterialButton).setOnClickListener(
            CreatePasswordClickListener(binding, this, intent.getStringExtra("otp"), intent.getStringExtra("mobile"), intent.getStringExtra("driver_id"))
        )
    }

    fun showLoading(visible: Boolean) {
        setProgressVisible(visible)
    }
}

// The views of activity_new_password as NewPasswordActivity binds them (ListItemBinding type 0);
// ListItemBinding's own accessors of the names CreatePasswordClickListener uses read other types.
val ListItemBinding.mainContainer get() = first as RelativeLayout
val ListItemBinding.passwordEdtOne get() = ninth as TextInputEditText
val ListItemBinding.passwordEdtTwo get() = tenth as TextInputEditText
val ListItemBinding.newPassword get() = eighth as TextInputLayout
val ListItemBinding.contentLayout get() = fifth as TextInputLayout
