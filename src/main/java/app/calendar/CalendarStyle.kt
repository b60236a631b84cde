/*
 * Holds the configuration and selection state that a calendar view reads. Colors, text sizes,
 * typefaces and drawables are mutable fields that start at zero or null until set. It also keeps
 * resource ids for the day layout and circle backgrounds, date bounds, and lists of selected,
 * highlighted, event, disabled, pending, range and marked days. One instance is built from a
 * Context, which is needed at construction to resolve the two color values. Callers then assign
 * fields directly, and nothing here checks them, so minDate may come after maxDate and lists may
 * hold duplicates.
 */
package app.calendar

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.decorator.DayDecorator
import unnamed.CalendarEventSink
import com.teltedex.driver.R
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.y5_2
import java.util.Calendar
import java.util.GregorianCalendar

internal class CalendarStyle(val context: Context) {
    var weekdayColor = 0
    var daysLabelsColor = 0
    var todayColor = 0
    var selectedDayColor = 0
    var selectedTextColor = 0
    var disabledTextColor = 0
    var headerColor = 0
    var circleSize = 0
    var cornerRadius = 0f
    var dividerColor = 0
    var weekdayTextSize = 0
    var dayTextSize = 0
    var titleTextSize = 0
    var headerTextSize = 0
    var dayPadding = 0
    var titleTypeface: Typeface? = null
    var dayTypeface: Typeface? = null
    var todayDrawable: Drawable? = null
    var selectedDrawable: Drawable? = null
    var showWeekNumbers: Boolean = false

    /**
     * Both colors are resolved from the same color resource at construction and are read-only, so
     * they are always equal.
     */
    val primaryColor: Int = y5_2.y(context, R.color.defaultColor)
    val secondaryColor: Int = y5_2.y(context, R.color.defaultColor)

    var dayLayoutId: Int = R.layout.calendar_view_day
    var greenCircleDrawable: Int = R.drawable.background_color_circle_green
    val selectorDrawable: Int = R.drawable.background_color_circle_selector
    val blueCircleDrawable: Int = R.drawable.background_color_circle_blue


    var showOutsideDays: Boolean = false
    var isEnabled: Boolean = true
    val today: Calendar = Calendar.getInstance().apply { s4_2.M(this) }
    /**
     * Defaults to the first weekday of the today instance created above; it holds a copied Int, so
     * assigning it later leaves today unchanged.
     */
    var firstDayOfWeek: Int = today.firstDayOfWeek
    var minDate: Calendar? = null
    var maxDate: Calendar? = null
    var selectedDays: MutableList<Calendar> = mutableListOf()
    var highlightedDays: MutableList<Calendar> = mutableListOf()
    var eventDays: MutableList<EventDay> = mutableListOf()
    var disabledDays: MutableList<Calendar> = mutableListOf()
    var onDateClick: ((Calendar) -> Unit)? = null

    var pendingMonthChange: DayDecorator? = null
    var pendingDayDecorator: DayDecorator? = null
    var pendingDays = arrayListOf<Calendar>()
    var rangeDays = arrayListOf<Calendar>()
    var markedDays = arrayListOf<Calendar>()

    fun resetSelection(calendar: GregorianCalendar) {
        val iterator = eventDays.iterator()
        if (iterator.hasNext()) {
            CalendarEventSink.consume(iterator.next())
            throw NullPointerException()
        }
    }



}
