@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.text.style

/** The renamed TextAlign constructor (3 is Center). */
fun h_2(value: Int): TextAlign = TextAlign(value)
