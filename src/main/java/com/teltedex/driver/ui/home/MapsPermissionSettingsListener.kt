package com.teltedex.driver.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.teltedex.driver.ui.setaddress.MapsActivity

/**
 * Mode 0 opens the system location settings; any other mode opens this app's details page, where
 * the location permission can be granted.
 */
class MapsPermissionSettingsListener(val activity: MapsActivity, val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val intent = when (mode) {
            0 -> Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.packageName, null))
        }
        activity.startActivity(intent)
    }
}
