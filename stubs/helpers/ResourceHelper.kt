// Join: androidx core's ContextCompat.getColor (served) under the shrunk name the forms call.
package helpers

import android.content.Context
import androidx.core.content.ContextCompat

object ResourceHelper {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
