/*
 * When invoked, posts Event(true) to the shared view model's manual battery-QR entry stream.
 */
package com.bs.scannermodule.fragment

import events.Event

class EnterBatteryQrManualAction(private val fragment: ScanQrFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.enterBatteryQrManualEvent.value = Event(true)
    }
}
