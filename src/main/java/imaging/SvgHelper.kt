package imaging

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.GenericTransitionOptions

/** The transition the cards' SVG image loads use: the picture is shown as it arrives. */
object SvgHelper {
    @JvmStatic
    fun create(): GenericTransitionOptions<PictureDrawable> = GenericTransitionOptions.withNoTransition()
}
