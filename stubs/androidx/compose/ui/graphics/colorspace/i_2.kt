// Stand-in for Compose's colour-space transfer function type (internal to the served Compose ui).
package androidx.compose.ui.graphics.colorspace

interface i_2 {
    fun a(d: Double): Double
}
