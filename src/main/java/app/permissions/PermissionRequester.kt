/*
 * Checks a list of runtime permissions for an activity and acts on the result. When all are
 * granted it calls straight into the camera or map host. Otherwise it either shows an explanation
 * dialog or asks the system for the whole list. The mode on the SupportActivityCallback picks
 * camera (0) or map (any other value), and its host must be the matching activity.
 */
package app.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.f_2
import androidx.appcompat.app.j_2
import checks.PermissionStatus
import com.teltedex.driver.R
import com.teltedex.driver.ui.camera.CustomCameraActivity
import com.teltedex.driver.ui.camera.PermissionSettingsClickListener
import com.teltedex.driver.ui.camera.SupportActivityCallback
import com.teltedex.driver.ui.home.MapsPermissionSettingsListener
import com.teltedex.driver.ui.setaddress.MapsActivity
import compat.ActivityRecreateFlags

class PermissionRequester(
    val activity: Activity,
    val list: List<String>,
    val requestCode: Int,
    callback: SupportActivityCallback,
) {
    /**
     * The field is typed as PermissionCallback but is cast back to SupportActivityCallback before
     * each use.
     */
    val callback: PermissionCallback = callback

    fun requestMissingPermissions() {

        list.forEach {
            PermissionStatus.checkPermission(activity, it)
        }

        // Status codes are summed, with granted as 0 and denied as -1. For example, statuses 0, 0,
        // -1 sum to -1, which is not 0, so the request path runs. An empty list sums to 0 and
        // counts as all granted.
        if (list.map { PermissionStatus.checkPermission(activity, it) }.sum() != PackageManager.PERMISSION_GRANTED) {

            // First permission that is still denied, or an empty name if there is none
            val denied = list.find {
                PermissionStatus.checkPermission(activity, it) == PackageManager.PERMISSION_DENIED
            } ?: ""
            // When a rationale is due for the first denied name, a dialog is shown instead of a
            // request, and the system prompt is not triggered here.
            if (ActivityRecreateFlags.shouldShowRationale(activity, denied)) {
                val support = callback as SupportActivityCallback
                when (support.mode) {
                    0 -> showCameraPermissionDialog(support.host as CustomCameraActivity)
                    else -> showMapPermissionDialog(support.host as MapsActivity)
                }
            } else {
                // The request passes the whole list, including names already granted, together
                // with requestCode.
                ActivityRecreateFlags.requestPermissions(
                    activity,
                    list.toTypedArray(),
                    requestCode
                )
            }
        } else {
            // When everything is granted, the host is driven directly: the camera host gets
            // onPermissionsGranted and the map host starts location tracking.
            val support = callback as SupportActivityCallback
            when (support.mode) {
                0 -> (support.host as CustomCameraActivity).onPermissionsGranted()
                else -> (support.host as MapsActivity).fetchLocation.startTracking()
            }
        }
    }

    /**
     * Builds the dialog from the permission title, default message and positive-button string
     * resources. It differs from the map version only in the host type and in using
     * PermissionSettingsClickListener with argument 1.
     */
    private fun showCameraPermissionDialog(host: CustomCameraActivity) {
        val builder = j_2(host)
        val params = builder.b as f_2
        params.d = host.getString(R.string.dialog_permission_title)
        params.f = host.getString(R.string.dialog_permission_default_message)
        builder.f()
        params.g = host.getString(R.string.dialog_permission_button_positive)
        params.h = PermissionSettingsClickListener(host, 1)
        builder.d().show()
    }

    /**
     * This mirrors the camera dialog but uses MapsPermissionSettingsListener with argument 1 on a
     * MapsActivity host.
     */
    private fun showMapPermissionDialog(host: MapsActivity) {
        val builder = j_2(host)
        val params = builder.b as f_2
        params.d = host.getString(R.string.dialog_permission_title)
        params.f = host.getString(R.string.dialog_permission_default_message)
        builder.f()
        params.g = host.getString(R.string.dialog_permission_button_positive)
        params.h = MapsPermissionSettingsListener(host, 1)
        builder.d().show()
    }
}
