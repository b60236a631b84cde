package androidx.compose.ui

/** Joins the renamed Modifier names to the real Modifier. */
typealias l_2 = Modifier

val Modifier.Companion.a: Modifier get() = Modifier
