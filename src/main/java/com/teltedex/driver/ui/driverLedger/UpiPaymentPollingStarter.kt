/*
 * Starts GET polling of a UPI payment URL. It builds authorization, location and content-type
 * headers and gives them, with the URL and view model, to a CalendarEventSink. It routes poller
 * errors into the view model's polling state and stores the poller on the view model before
 * starting it.
 */
package com.teltedex.driver.ui.driverLedger

import unnamed.CalendarEventSink
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.teltedex.driver.utils.LocationUtils
import com.bs.poll.Poller
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import kotlinx.coroutines.r0_2

class UpiPaymentPollingStarter(
    private val viewModel: WalletLedgerViewModel
) : (String, Long, Long) -> Unit {

    override fun invoke(url: String, interval: Long, maxDelay: Long) {
        // Header values are read once, when polling starts.
        val headers = hashMapOf<String, String>()
        headers["Authorization"] = i4_2.D()
        headers["location"] = LocationUtils.getLocation()
        headers["Content-Type"] = "application/json;"
        // maxDelay is passed ahead of interval, the reverse of the invocation order.
        val poller = Poller(
            CalendarEventSink(headers, 3, url, viewModel), WalletLedgerEventHandler(viewModel, 5)::onError,
            null,
            r0_2.b,
            maxDelay,
            interval,
            1L,
            0L,
            false,
            "GET",
            l0_2.c + url,
            headers,
            emptyMap<String, String>(),
            null,
            60.0,
            null,
            false,
            null
        )
        viewModel.poller = poller
        poller.start()
    }
}
