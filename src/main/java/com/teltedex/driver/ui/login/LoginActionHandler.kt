/*
 * Runs one of three login-screen navigation actions whenever it is invoked as a no-argument
 * function, with the action picked by the mode given at construction. Modes 0 and 1 both open
 * ChangeLanguageActivity, but only mode 0 first sends a CLICK TrackEventRequest. Every other mode
 * sends the connect-with-us event and opens SignUpActivity.
 */
package com.teltedex.driver.ui.login

import android.content.Intent
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.language.ChangeLanguageActivity
import com.teltedex.driver.ui.signup.SignUpActivity
import app.ui.misc.GlideResourceHelper

class LoginActionHandler(
    private val activity: LoginActivity,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The !! throws if getInstance returns null, and the next screen is then never
                // started.
                GlideResourceHelper.getInstance()!!.trackEvent("login_screen_language_change",
                    TrackEventRequest(
                    eventName = "login_screen_language_change",
                    eventType = TrackingEventType.CLICK.type,
                    screenName = "loginScreen"
                )
                )
                activity.startActivity(Intent(activity, ChangeLanguageActivity::class.java))
            }

            1 -> {
                activity.startActivity(Intent(activity, ChangeLanguageActivity::class.java))
            }

            else -> {
                // Any mode other than 0 or 1, such as 2 or -1, lands here.
                GlideResourceHelper.getInstance()!!.trackEvent("login_screen_connect_with_us",
                    TrackEventRequest(
                    eventName = "login_screen_connect_with_us",
                    eventType = TrackingEventType.CLICK.type,
                    screenName = "loginScreen"
                )
                )
                activity.startActivity(Intent(activity, SignUpActivity::class.java))
            }
        }
    }
}
