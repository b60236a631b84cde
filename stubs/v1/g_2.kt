// A join: ContextCompat.checkSelfPermission of androidx.core under its shrunk name.
package v1

import android.content.Context
import androidx.core.content.ContextCompat

object g_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
