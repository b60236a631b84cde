// Stand-in for Glide's GifDrawable internals (its state is package-private in the served Glide):
// the drawable's state holds the frame loader, whose decoder holds the GIF's bytes.
package gif

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class GifImageDrawable(@JvmField val state: GifState) : Drawable() {
    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}

class GifState(@JvmField val frameLoader: GifFrameLoader)

class GifFrameLoader(@JvmField val decoder: Any)
