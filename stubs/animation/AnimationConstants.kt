// Join to the served Material AnimationUtils.
package animation

import com.google.android.material.animation.AnimationUtils

object AnimationConstants {
    @JvmStatic
    fun lerp(fraction: Float, start: Int, end: Int): Int = AnimationUtils.lerp(start, end, fraction)
}
