package com.teltedex.driver.ui.driverLedger

import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.utils.AnalyticsTracker

// Logs that the wallet ledger screen was viewed.
internal fun trackWalletLedgerView() {
    // The event name, the request's event name and the screen name share one key, so keep them in
    // step when renaming.
    AnalyticsTracker.getInstance()!!.trackEvent(
        eventName = "driver_wallet_ledger",
        TrackEventRequest(eventName = "driver_wallet_ledger",
            eventType = TrackingEventType.VIEW.type,
            screenName = "driver_wallet_ledger")
    )
}
