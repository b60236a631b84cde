/*
 * Runs one navigation action from the login screen, chosen by the action number given at
 * construction. 0 records a language-change event and opens ChangeLanguageActivity, and 1 opens
 * the same screen without an event. Any other value records a connect-with-us event and opens
 * SignUpActivity.
 */
package com.teltedex.driver.ui.login.loginv2

import app.ui.misc.GlideResourceHelper
import android.content.Intent
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.ui.language.ChangeLanguageActivity
import com.teltedex.driver.ui.signup.SignUpActivity

class LoginNavigationHandler(
    private val activity: LoginActivityV2,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                GlideResourceHelper.getInstance().trackEvent(
                    "login_screen_language_change", TrackEventRequest(
                        eventName = "login_screen_language_change",
                        eventType = TrackingEventType.CLICK.type,
                        screenName = "loginScreen"
                    )
                )
                activity.startActivity(
                    Intent(activity, ChangeLanguageActivity::class.java)
                )
            }

            // Unlike case 0, no tracking event is sent before opening the language screen.
            1 -> {
                activity.startActivity(
                    Intent(activity, ChangeLanguageActivity::class.java)
                )
            }

            else -> {
                // Every value other than 0 and 1, negatives included, ends up on the sign-up
                // screen.
                GlideResourceHelper.getInstance().trackEvent(
                    "login_screen_connect_with_us", TrackEventRequest(
                        eventName = "login_screen_connect_with_us",
                        eventType = TrackingEventType.CLICK.type,
                        screenName = "loginScreen"
                    )
                )
                activity.startActivity(
                    Intent(activity, SignUpActivity::class.java)
                )
            }
        }
    }
}
