// Join: androidx core's ResourcesCompat.getFont (served) under the shrunk name the forms call. The
// forms import it as x1.FontLoader and fonts.FontLoader; it stands under x1 alone, since a top-level
// fonts/ folder on the classpath hides Robolectric's system fonts (its native runtime reads fonts/).
package x1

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
