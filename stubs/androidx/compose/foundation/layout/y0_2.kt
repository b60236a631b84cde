package androidx.compose.foundation.layout

/** Joins the renamed PaddingValues and its calculateTopPadding (c(), in dp as a Float) to the real ones. */
typealias y0_2 = PaddingValues

fun PaddingValues.c(): Float = calculateTopPadding().value

/** calculateBottomPadding, in dp as a Float. */
fun PaddingValues.a(): Float = calculateBottomPadding().value
