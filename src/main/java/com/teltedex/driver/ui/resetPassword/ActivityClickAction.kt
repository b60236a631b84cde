/*
 * Runs a click on the reset-password screen: type 0 finishes the activity to go back, and any
 * other type opens the dialer with a fixed customer-care number filled in, without placing the
 * call.
 */
package com.teltedex.driver.ui.resetPassword

import android.content.Intent
import android.net.Uri

class ActivityClickAction(private val activity: ResetPasswordActivity, private val type: Int) :
    () -> Unit {
    override fun invoke() {
        when (type) {
            // navigate back
            0 -> {
                activity.finish()
            }
            // call customer care
            else -> {
                val i = Intent(Intent.ACTION_DIAL)
                i.setData(
                    Uri.parse("tel:5550100100")
                )
                activity.startActivity(i)
            }
        }
    }
}
