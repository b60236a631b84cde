/*
 * Routes clicks by action code. Code 0 puts the shared view model back into SERIAL scanning with
 * updateScanMode(false), and every other code, including 1, closes.
 */
package com.bs.scannermodule.fragment

import android.view.View
import x6.ScanState

class ScanAnyQrManualClickListener(
    private val fragment: ScanAnyQrManualFragment,
    private val action : Int
): View.OnClickListener{
    override fun onClick(p0: View?) {
        when(action){
            0 -> {fragment.viewModel.run {
                scanState.value = ScanState.SERIAL
                updateScanMode(false)
            }}
            else -> {fragment.viewModel.onCloseClick()}
        }
    }
}
