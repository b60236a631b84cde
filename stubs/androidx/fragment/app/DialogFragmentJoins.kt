// Joins the shrunk name of DialogFragment.dismiss to the served fragment library.
package androidx.fragment.app

fun DialogFragment.x() = dismiss()
