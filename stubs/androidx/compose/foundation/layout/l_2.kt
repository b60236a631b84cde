package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/** Joins the renamed Arrangement members to the real Arrangement. */
object l_2 {
    val a: Arrangement.Horizontal = Arrangement.Start
    val c: Arrangement.Vertical = Arrangement.Top
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/**
 * The library's Arrangement has no member e; this gives Center, like l_2.e.
 */
val Arrangement.e: Arrangement.HorizontalOrVertical get() = Arrangement.Center
