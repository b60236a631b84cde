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
        // 2 requests permissions, 1 saves, 0 asks for camera permissions, and anything else
        // closes.
        when (actionType) {
            2 -> {
                fragment.mListener.requestPermissions()
            }
            1 -> {
                // The adapter's images are copied first so the count shows the saved list; three
                // images give "3 Batteries".
                fragment.mListener.fragment.mDrivers = fragment.uploadImageAdapter.images
                fragment.mListener.fragment.binding!!.batteryCount.setText(
                    "${fragment.mListener.fragment.mDrivers.size} Batteries"
                )
                fragment.dismissDialog()
            }
            0 -> {
                fragment.mListener.cameraPermissions()
            }
            else -> {
                fragment.dismissDialog()
            }
        }
    }
}
