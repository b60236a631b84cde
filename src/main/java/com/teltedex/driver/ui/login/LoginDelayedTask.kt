/*
 * Runnable that LoginActivity posts with a delay: DEFAULT_MODE passes a new Toast and the activity
 * to y5_2.H, and any other mode clears backPressedOnce.
 */
package com.teltedex.driver.ui.login

import android.widget.Toast
import com.google.android.gms.internal.measurement.y5_2

class LoginDelayedTask(
    private val activity: LoginActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            LoginActivity.DEFAULT_MODE -> y5_2.H(Toast(activity), activity)
            else -> activity.backPressedOnce = false
        }
    }
}
