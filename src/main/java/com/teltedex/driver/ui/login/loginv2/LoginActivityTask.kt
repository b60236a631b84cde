/*
 * Runs one of two actions for a LoginActivityV2: action 0 passes a new Toast and the activity to
 * y5_2.H, and any other value clears isExiting.
 */
package com.teltedex.driver.ui.login.loginv2

import android.widget.Toast
import com.google.android.gms.internal.measurement.y5_2

class LoginActivityTask(private val activity: LoginActivityV2, private val action: Int) :
    Runnable {
    override fun run() {
        when (action) {
            0 -> {
                y5_2.H(Toast(activity), activity)
            }

            else -> activity.isExiting = false

        }
    }

}
