// Join to the served androidx.core: ActivityCompat.requestPermissions.
package prompts

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionPrompts {
    @JvmStatic
    fun request(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
