/*
 * Uses the same action-code dispatch as the QR listener, but reaches the view model through
 * getScanViewModel(). Code 1 closes, code 0 switches to MANUAL_SERIAL with updateScanMode(true),
 * and any other code posts Event(true) to secondaryActionEvent.
 */
package com.bs.scannermodule.fragment

import android.view.View
import events.Event
import x6.ScanState

class EnterSerialManualClickListener(
    private val fragment: EnterSerialManualFragment,
    private val action : Int
): View.OnClickListener {

    override fun onClick(p0: View?) {
        when(action){
            1 -> {fragment.getScanViewModel().onCloseClick()}
            0 -> {
                fragment.getScanViewModel().apply {
                    scanState.value = ScanState.MANUAL_SERIAL
                    updateScanMode(true)
                }
            }
            else -> {fragment.getScanViewModel().secondaryActionEvent.value = Event(true)}
        }
    }
}
