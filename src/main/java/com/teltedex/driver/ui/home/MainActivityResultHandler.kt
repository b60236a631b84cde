/*
 * Handles results from activity launchers in MainActivity, with the handling picked by the kind
 * given at construction. Kind 0 does not look at the result. It requests the fine location
 * permission if missing, or reads the last location and passes it through SuccessCallbackAdapter
 * to MainActivityObserver kind 0. Any other kind reacts only to RESULT_OK.
 */
package com.teltedex.driver.ui.home

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import tasks.TaskExecutors

class MainActivityResultHandler(
    private val activity: MainActivity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // Asks for the location permission again, or reads the last known location.
            0 -> {
                val activity = this.activity

                // Without the fine location permission, it asks for it with request code 1000 and
                // reads no location.
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1000)
                } else {
                    // If locationClient is null, the safe call does nothing. The listener runs on
                    // the main-thread executor.
                    activity.locationClient?.lastLocation
                        ?.addOnSuccessListener(
                            TaskExecutors.MAIN_THREAD,
                            SuccessCallbackAdapter(MainActivityObserver(activity, 0), 0)
                        )
                }
            }

            // Opens the wallet tab when the launched screen finished with RESULT_OK.
            else -> {
                val activity = this.activity

                // Any result code other than RESULT_OK leaves the screen unchanged.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.handleCta(Cta("bottomNav", null, "myWallet", null))
                }
            }
        }
    }
}
