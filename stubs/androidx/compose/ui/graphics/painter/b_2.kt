package androidx.compose.ui.graphics.painter

/** Joins the renamed Painter to the real one. */
typealias b_2 = Painter
