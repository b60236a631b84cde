/*
 * Handles clicks in the battery scan dialog, with the action fixed by actionType. Values 0 and 2
 * pass permission requests to the dialog's listener, 1 copies the adapter's images into the host
 * fragment and updates its count, and any other value just dismisses the dialog.
 */
package com.bs.commonattributes.faq

import android.view.View

/**
 * Listener for scan battery dialog button clicks (save, close, pick-options).
 */
class ScanDialogClickListener(
    private val fragment: ScanBatteriesCustomDialogFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (actionType) {
            2 -> {
                fragment.listener!!.requestPermissions()
            }
            1 -> {
                // The host's list is replaced, not merged; for example, 3 images give "3
                // Batteries".
                fragment.listener!!.fragment.mDrivers = fragment.imagesAdapter!!.images
                fragment.listener!!.fragment.binding!!.batteryCount.setText(
                    "${fragment.listener!!.fragment.mDrivers.size} Batteries"
                )
                fragment.dismiss()
            }
            0 -> {
                fragment.listener!!.cameraPermissions()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
