// A join: ContextCompat.checkSelfPermission of androidx.core under the name the code uses.
package checks

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionStatus {
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
