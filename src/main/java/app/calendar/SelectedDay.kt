/*
 * Wraps a Calendar with an optional attached View and gives it day-level equality, so two entries
 * for the same date are equal even when their time of day or view differs; any other type falls
 * back to identity.
 */
package app.calendar

import android.view.View
import java.util.Calendar

internal class SelectedDay(val calendar: Calendar) {
    var view: View? = null
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is SelectedDay -> calendar.isSameDay(other.calendar)
            is Calendar -> calendar.isSameDay(other)
            else -> super.equals(other)
        }
    }

    /**
     * Combines year, month and day just as equals compares them, so equal days hash alike; year
     * 2000, month 5, day 10 gives (2000*31+5)*31+10 = 1,922,165.
     */
    override fun hashCode(): Int = (calendar.get(Calendar.YEAR) * 31 + calendar.get(Calendar.MONTH)) * 31 + calendar.get(Calendar.DAY_OF_MONTH)

    override fun toString(): String = "SelectedDay(calendar=$calendar, view=$view)"

    companion object {
        internal fun Calendar.isSameDay(other: Calendar): Boolean {
            return get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH)
                    && get(Calendar.MONTH) == other.get(Calendar.MONTH)
                    && get(Calendar.YEAR) == other.get(Calendar.YEAR)
        }
    }
}
