// Join to the served androidx.core: ContextCompat.checkSelfPermission.
package permissions

import android.content.Context
import androidx.core.content.ContextCompat

object SelfPermissions {
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
