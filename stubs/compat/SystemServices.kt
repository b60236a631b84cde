// Join to the served androidx.core: ContextCompat.getSystemService.
package compat

import android.content.Context
import androidx.core.content.ContextCompat

object SystemServices {
    @JvmStatic
    fun <T : Any> get(context: Context, type: Class<T>): T = ContextCompat.getSystemService(context, type)!!
}
