package androidx.compose.ui.input.pointer

import androidx.compose.ui.unit.Density

/** Joins the renamed pointer-input names (ui) to the real ones. */
typealias v_2 = PointerInputScope
typealias g0_2 = PointerInputScope
typealias p_2 = PointerInputChange

/** The density of a pointer-input scope. */
fun Density.d(): Float = density

/** PointerInputChange.consume(). */
fun PointerInputChange.a() = consume()
