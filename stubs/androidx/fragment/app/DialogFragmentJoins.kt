// Joins the shrunk name of DialogFragment.dismiss to the served fragment library.
package androidx.fragment.app

fun DialogFragment.x() = dismiss()

/** show under its shrunk name. */
fun DialogFragment.w(manager: FragmentManager, tag: String?) = show(manager, tag)
