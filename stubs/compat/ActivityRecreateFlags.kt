// A join: ActivityCompat's permission calls of androidx.core under the name the code uses.
package compat

import android.app.Activity
import androidx.core.app.ActivityCompat

object ActivityRecreateFlags {
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
