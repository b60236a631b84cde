@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import androidx.compose.ui.geometry.Offset

/** Joins the renamed Offset (ui-geometry) to the real one. */
typealias c_2 = Offset

/** The packed value of an offset. */
val Offset.a: Long get() = packedValue

/** Offset's y from its packed value. */
fun Offset.Companion.e(packed: Long): Float = Offset(packed).y
