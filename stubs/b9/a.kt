// A join: the location library's priority check under its shrunk name; h0 refuses a value that is
// not one of the four priorities.
package b9

import com.google.android.gms.location.Priority

object a {
    @JvmStatic
    fun h0(priority: Int) {
        require(
            priority == Priority.PRIORITY_HIGH_ACCURACY || priority == Priority.PRIORITY_BALANCED_POWER_ACCURACY ||
                priority == Priority.PRIORITY_LOW_POWER || priority == Priority.PRIORITY_PASSIVE
        ) { "priority $priority must be a Priority.PRIORITY_* constant" }
    }
}
