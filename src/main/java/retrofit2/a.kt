package retrofit2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** The merged class: Compose's Alignment constants and the empty-slot marker under their renamed names. */
object a {
    @JvmField val g: Any? = Composer.Empty
    @JvmField val h: Alignment = Alignment.Center
    @JvmField val r: Alignment = Alignment.TopEnd
    @JvmField val v: Alignment = Alignment.TopStart
    @JvmField val A: Alignment.Vertical = Alignment.Top
    @JvmField val B: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val I: Alignment.Horizontal = Alignment.Start
    @JvmField val L: Alignment.Horizontal = Alignment.CenterHorizontally
}
