// Joins navigation-runtime's shrunk names used by the decompiled code to the served library:
// y_2 is NavHostController, j_2 NavBackStackEntry, n() popBackStack().
package androidx.navigation

/** NavController.popBackStack(). */
fun NavController.n(): Boolean = popBackStack()

typealias y_2 = NavHostController
typealias j_2 = NavBackStackEntry
