/*
 * Records a successful ticket creation as a view-type event named
 * HelpCenter_TicketCreation_Success on CreateTicketScreen. It sends the event through the view
 * model's sendEvent and logs the same name and request through GlideResourceHelper's logEvent.
 */
package com.teltedex.driver.ui.ticketCreation

import app.ui.misc.GlideResourceHelper
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType

fun HelpSupportViewModel.trackTicketCreationSuccess() {
    sendEvent(
        TrackEventRequest(
            eventName = "HelpCenter_TicketCreation_Success",
            screenName = "CreateTicketScreen",
            eventType = TrackingEventType.VIEW.type
        )
    )
    GlideResourceHelper.getInstance()!!.logEvent(
        "HelpCenter_TicketCreation_Success",
        TrackEventRequest(
            eventName = "HelpCenter_TicketCreation_Success",
            screenName = "CreateTicketScreen",
            eventType = TrackingEventType.VIEW.type
        )
    )
}
