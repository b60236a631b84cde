// Join: androidx core's ResourcesCompat.getFont (served) under the shrunk name the forms call.
package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

object FontLoader {
    @JvmStatic
    fun load(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)

    /** The same font under the name the text views call it by. */
    @JvmStatic
    fun getFont(context: Context, id: Int): Typeface? = load(context, id)
}
