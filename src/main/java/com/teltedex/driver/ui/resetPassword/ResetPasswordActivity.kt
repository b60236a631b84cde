/*
 * Hosts the reset-password screen: it inflates its layout through view binding and fills the
 * compose view with AccountScreenContent, built with this activity and index 3.
 */
package com.teltedex.driver.ui.resetPassword

import android.os.Bundle
import com.teltedex.driver.ui.account.AccountScreenContent
import com.teltedex.driver.ui.driverlead.InjectableActivity
import layouts.ActivityResetPasswordBinding

class ResetPasswordActivity : InjectableActivity(5) {

    lateinit var binding: ActivityResetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.composeView.setContent {
            AccountScreenContent(this, 3).render()
        }
    }

}
