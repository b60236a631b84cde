/*
 * Wraps a no-argument callback so it can be remembered and passed as a click handler. Only kind 0
 * records an event with the shared tracker before the callback runs.
 */
package com.teltedex.driver.ui.ticketCreation

import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType
import app.ui.misc.GlideResourceHelper

/**
 * Wraps a callback; [actionKind] 0 also tracks the voice help click before invoking it.
 */
class ActionCallbackHandler(
    val callback: () -> Unit,
    val actionKind: Int
) : () -> Unit {

    override fun invoke() {
        when (actionKind) {
            0 -> {
                // getInstance() is asserted non-null, so the tracker must already exist when kind
                // 0 fires, or invoke throws before the callback runs.
                GlideResourceHelper.getInstance()!!.trackEvent(
                    "voice_help_click",
                    TrackEventRequest(
                        eventName = "voice_help_click",
                        eventType = TrackingEventType.CLICK.type,
                        screenName = "HelpCenter"
                    )
                )
                callback()
            }

            // Kinds 1 to 8 and any other value behave the same: the callback runs with no
            // tracking.
            1 -> callback()
            2 -> callback()
            3 -> callback()
            4 -> callback()
            5 -> callback()
            6 -> callback()
            7 -> callback()
            8 -> callback()
            else -> callback()
        }
    }
}
