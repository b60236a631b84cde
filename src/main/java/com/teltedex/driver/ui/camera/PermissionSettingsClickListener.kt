/*
 * Dialog button handler that opens a system settings screen: location source settings for mode 0,
 * and this app's details page for any other mode.
 */
package com.teltedex.driver.ui.camera

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class PermissionSettingsClickListener(val activity: CustomCameraActivity, val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(warning: DialogInterface?, choice: Int) {
        when (mode) {
            0 -> {
                //  SHOW THE LOCATION SETTINGS MENU
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                activity.startActivity(intent)
            }

            else -> {
                // Open this app's details screen so the permissions can be granted there
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI built from the activity's own package name selects which app's
                // details page opens.
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
        }
    }
}
