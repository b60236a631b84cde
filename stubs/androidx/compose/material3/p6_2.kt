// A join: material3's SheetState under its shrunk name; b() is expand().
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

typealias p6_2 = SheetState

suspend fun SheetState.b() = expand()

/** d() is hide(). */
suspend fun SheetState.d() = hide()
