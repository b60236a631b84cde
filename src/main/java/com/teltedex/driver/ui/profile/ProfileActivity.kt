/*
 * Inflates its view binding and puts the account fragment into the binding's container, but only
 * on a first creation.
 */
package com.teltedex.driver.ui.profile

import android.os.Bundle
import com.teltedex.driver.databinding.ActivityProfileBinding
import com.teltedex.driver.ui.account.AccountFragment
import com.teltedex.driver.ui.driverlead.InjectableActivity

/**
 * The driver's account: hosts AccountFragment, whose tiles open further screens in the same
 * container.
 */
class ProfileActivity : InjectableActivity(4) {

    lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a recreation the fragment manager restores the fragment on its own, so replacing
        // it again would throw away the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, AccountFragment()).commit()
        }
    }
}
