/*
 * Records the select-amount screen view twice, with the same event name, screen name and VIEW
 * type: once through the view model's sendEvent and once through GlideResourceHelper's logEvent.
 */
package com.teltedex.driver.ui.driverLedger

import app.ui.misc.GlideResourceHelper

import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.teltedex.driver.ui.events.TrackingEventType

suspend fun trackSelectAmountView(
    walletLedgerViewModel: WalletLedgerViewModel
) {
    walletLedgerViewModel.sendEvent(
        body = TrackEventRequest(
            eventName = "DKR_SelectAmount_View",
            eventType = TrackingEventType.VIEW.type,
            screenName = "dkr_select_plan_screen"
        )
    )

    // getInstance is force-unwrapped, so a null instance throws here, after sendEvent has already
    // run.
    GlideResourceHelper.getInstance()!!.logEvent(
        "DKR_SelectAmount_View",
        TrackEventRequest(
            eventName = "DKR_SelectAmount_View",
            screenName = "dkr_select_plan_screen",
            eventType = TrackingEventType.VIEW.type
        )
    )
}
