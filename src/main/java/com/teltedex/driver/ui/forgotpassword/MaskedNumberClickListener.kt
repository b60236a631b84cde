/*
 * Handles a click on one of two masked phone numbers on the forgot-password screen. It logs a
 * click tracking event, then asks the fragment's listener to show a dialog for phoneNumber. Type 0
 * tags the number "primary" and any other type tags it "alternate".
 */
package com.teltedex.driver.ui.forgotpassword

import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType

class MaskedNumberClickListener(
    val fragment: AllPhoneNumberFragment,
    val phoneNumber: String,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // With no view model the event is skipped, but the dialog still opens.
                fragment.viewModel?.apply {
                    sendEvent(
                        TrackEventRequest(
                            eventName = "ForgotPassword_SendOTP_maskedNumber1_Click",
                            eventType = TrackingEventType.CLICK.type,
                            screenName = "ForgotPassword"
                        )
                    )
                }
              fragment.listener?.showDialog("primary",phoneNumber)
            }
            else -> {
                fragment.viewModel?.apply {
                    sendEvent(
                        TrackEventRequest(
                            eventName = "ForgotPassword_SendOTP_maskedNumber2_Click",
                            eventType = TrackingEventType.CLICK.type,
                            screenName = "ForgotPassword"
                        )
                    )
                }
              fragment.listener?.showDialog("alternate",phoneNumber)
            }
        }
    }
}
