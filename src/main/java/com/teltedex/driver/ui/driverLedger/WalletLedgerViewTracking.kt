package com.teltedex.driver.ui.driverLedger

import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.ui.events.TrackingEventType
import app.ui.misc.GlideResourceHelper

// Logs that the wallet ledger screen was viewed.
internal fun trackWalletLedgerView() {
    // The event name, description and screen name share one key, so keep them in step when
    // renaming.
    GlideResourceHelper.getInstance()!!.track(
        eventName = "driver_wallet_ledger",
        TrackEventRequest(description1 = "driver_wallet_ledger",
            type = TrackingEventType.VIEW.type,
            screenName = "driver_wallet_ledger")
    )
}
