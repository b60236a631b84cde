/*
 * Maps an integer action code to a view-model call when the bound view is clicked. Code 1 closes,
 * code 0 returns to serial scanning, and any other code fires secondaryActionEvent with true.
 */
package com.bs.scannermodule.fragment

import android.view.View
import events.Event
import x6.ScanState

class EnterQrManualClickListener(
    private val fragment: EnterQrManualFragment,
    private val action : Int
): View.OnClickListener {
    override fun onClick(p0: View?) {
        when(action){
            1 -> {fragment.viewModel.onCloseClick()}
            0 -> {fragment.viewModel.apply {
                scanState.value = ScanState.SERIAL
                updateScanMode(false)
            }}
            else -> {fragment.viewModel.secondaryActionEvent.value = Event(true)}
        }
    }
}
