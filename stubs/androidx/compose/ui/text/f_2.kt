package androidx.compose.ui.text

/** Joins the renamed AnnotatedString to the real one. */
typealias f_2 = AnnotatedString
