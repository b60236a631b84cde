/*
 * Renders each day cell of one month page in a calendar grid: every adapter item is a Date, which
 * becomes a GregorianCalendar and is drawn into a newly inflated day layout. The styling follows a
 * fixed precedence. Leave, marked and grayed days from pageAdapter.style come first, and then
 * disabled, ordinary, today and highlighted days, while days outside the month are dimmed. Entries
 * matched in those shared lists get their view pointed at the cell, so rendering a page writes
 * into state held by pageAdapter and properties. The month given here, bounded by
 * properties.minDate and maxDate, decides which dates count as current.
 */
package app.calendar.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.calendar.CalendarStyle
import app.calendar.SelectedDay
import app.calendar.utils.CalendarHelper
import com.teltedex.driver.R
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.y5_2
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * The superclass receives properties.dayLayoutId, but getView below inflates
 * R.layout.calendar_view_day itself and does not use the superclass view code.
 */
class CalendarDayAdapter(
    context: Context,
    val pageAdapter: CalendarPageAdapter,
    val properties: CalendarStyle,
    list: ArrayList<Any?>,
    month: Int
) : ArrayAdapter<Any>(
    context,
    properties.dayLayoutId,
    list
) {
    // A negative month falls back to December
    val month: Int = if (month < 0) 11 else month

    /**
     * True only when the MONTH field equals month and the date lies within the inclusive bounds;
     * the year is not compared. For example, with month 3 and no minDate, a date in month 3 of any
     * year that is not after maxDate passes.
     */
    fun isInCurrentMonth(calendar: GregorianCalendar): Boolean {
        return calendar[GregorianCalendar.MONTH] == month && (properties.minDate == null || !calendar.before(
            properties.minDate
        )) && (properties.maxDate == null || !calendar.after(
            properties.maxDate
        ))
    }

    /**
     * Ignores the recycled view and inflates a fresh layout on every call, so styling from an
     * earlier cell never carries over.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val layout = LayoutInflater.from(context).inflate(
            R.layout.calendar_view_day,
            parent,
            false
        )
        // missingId records which view lookup is being attempted, so a failed lookup falls through
        // to the exception at the end naming that ID. For example, if dayIcon is found but
        // dayLabel is not, missingId is R.id.dayLabel.
        var missingId = R.id.dayIcon
        val weekdayIcon = n4_2.t(layout, R.id.dayIcon) as ImageView?
        if (weekdayIcon != null) {
            missingId = R.id.dayLabel
            val dayView = n4_2.t(layout, R.id.dayLabel) as TextView?
            if (dayView != null) {
                missingId = R.id.divider
                val horizontalDivider = n4_2.t(layout, R.id.divider)
                if (horizontalDivider != null) {
                    // The root of the layout must be a LinearLayout, or this cast throws.
                    val root = layout as LinearLayout
                    val calendar = GregorianCalendar()
                    // Every item in the list must be a Date; any other type fails this cast.
                    calendar.time = getItem(position) as Date
                    // Entries in selectedDays are linked to this cell only when week numbers are
                    // shown.
                    if (!properties.showWeekNumbers) {
                        weekdayIcon.visibility = View.GONE
                    } else {
                        for (selectedDay in properties.selectedDays) {
                            // The entry for this day receives this cell
                            if (selectedDay.calendar == calendar) {
                                selectedDay.view = dayView
                            }
                        }
                    }
                    // From here, a day that is outside the month and not shown as an outside day
                    // skips all highlighting and gets the dimmed style in the final else.
                    val inCurrentMonth = isInCurrentMonth(calendar)
                    val context = properties.context
                    if (inCurrentMonth || properties.showOutsideDays) {
                        // The branches are tried in order, so a day in both leaveDays and
                        // markedDays is styled as leave. Each of the three list branches also
                        // requires a nonzero weekdayColor.
                        if (properties.weekdayColor != 0 && pageAdapter.style.leaveDays.contains(
                                SelectedDay(calendar)
                            ) && (properties.showOutsideDays || calendar[GregorianCalendar.MONTH] == month)
                        ) {
                            // The membership test wraps calendar in a SelectedDay, while find
                            // matches the stored entry on calendar equality to attach this cell to
                            // it.
                            val sel = pageAdapter.style.leaveDays.find { v ->
                                v.calendar == calendar
                            }
                            sel?.let { it.view = dayView }
                            properties.resetSelection(calendar)
                            y5_2.F(
                                dayView,
                                y5_2.y(
                                    dayView.context,
                                    R.color.leave_color
                                ), properties.blueCircleDrawable, 2
                            )
                            // MULTIPLY tints the background drawable by multiplying its colors
                            // with primaryColor.
                            dayView.background.setColorFilter(
                                properties.primaryColor,
                                PorterDuff.Mode.MULTIPLY
                            )
                        } else if (properties.weekdayColor != 0 && pageAdapter.style.markedDays.contains(
                                SelectedDay(calendar)
                            ) && (properties.showOutsideDays || calendar[GregorianCalendar.MONTH] == month)
                        ) {
                            val sel = pageAdapter.style.markedDays.find { v ->
                                v.calendar == calendar
                            }
                            sel?.let { it-> it.view = dayView }
                            properties.resetSelection(calendar)
                            // A nonzero titleTextSize is passed in the colour position; zero falls
                            // back to android white.
                            y5_2.F(
                                dayView,
                                if (properties.titleTextSize != 0) properties.titleTextSize else y5_2.y(
                                    context,
                                    android.R.color.white
                                ), properties.greenCircleDrawable, 2
                            )
                            dayView.background.setColorFilter(
                                if (properties.disabledTextColor != 0) properties.disabledTextColor else y5_2.y(
                                    context,
                                    R.color.defaultColor
                                ), PorterDuff.Mode.MULTIPLY
                            )
                        } else if (properties.weekdayColor != 0 && pageAdapter.style.grayedDays.contains(
                                SelectedDay(calendar)
                            ) && (properties.showOutsideDays || calendar[GregorianCalendar.MONTH] == month)
                        ) {
                            val sel = pageAdapter.style.grayedDays.find { v ->
                                v.calendar == calendar
                            }
                            sel?.let { it.view = dayView }
                            properties.resetSelection(calendar)
                            y5_2.F(
                                dayView,
                                y5_2.y(
                                    dayView.context,
                                    R.color.gray_100
                                ), properties.selectorDrawable, 2
                            )
                            dayView.background.setColorFilter(
                                properties.secondaryColor,
                                PorterDuff.Mode.MULTIPLY
                            )
                        } else if (isInCurrentMonth(calendar) || !properties.showOutsideDays) {
                            // Disabled days get the dimmed colour, where a nonzero dayTextSize
                            // replaces nextMonthDayColor, and skip every later check, including
                            // today.
                            if (properties.disabledDays.contains(calendar)) {
                                y5_2.F(
                                    dayView,
                                    if (properties.dayTextSize != 0) properties.dayTextSize else y5_2.y(
                                        context,
                                        R.color.nextMonthDayColor
                                    ), 0, 6
                                )
                            } else {
                                CalendarHelper.alternateSelectableDays(calendar, this.properties)
                                properties.resetSelection(calendar)
                                val now = Calendar.getInstance()
                                s4_2.M(now)
                                // Selectable means strictly later than the value now holds after
                                // s4_2.M(now).
                                val isSelectable = calendar.compareTo(now) > 0
                                val bgColor = if (isSelectable) properties.daysLabelsColor.takeIf { it != 0 }
                                    ?: y5_2.y(
                                        context,
                                        R.color.currentMonthDayColor
                                    ) else y5_2.y(dayView.context, R.color.gray_100)
                                // Both cases end up passing background_transparent, since the null
                                // falls back to it; only bgColor differs between selectable and
                                // earlier days.
                                val bgDrawable: Int? =
                                    if (isSelectable) null else R.drawable.background_transparent
                                y5_2.F(dayView, bgColor, bgDrawable ?: R.drawable.background_transparent, 2)
                                val today = Calendar.getInstance()
                                s4_2.M(today)
                                // Calendar.equals compares the exact time value and calendar
                                // settings, so this matches only when both instances agree to the
                                // millisecond.
                                if (calendar == today) {
                                    properties.resetSelection(calendar)
                                    val textColor = if (properties.headerColor != 0) {
                                        properties.headerColor
                                    } else {
                                        y5_2.y(context, R.color.defaultColor)
                                    }
                                    val dayTypeface = properties.dayTypeface
                                    if (dayTypeface != null) {
                                        dayView.setTypeface(dayTypeface)
                                    }
                                    dayView.setTextColor(textColor)
                                    dayView.setBackgroundResource(R.drawable.background_primary_color_circle)
                                }
                                if (CalendarHelper.alternateSelectableDays(
                                        calendar,
                                        properties
                                    )
                                ) {
                                    for (selectedDay in properties.selectedDays) {
                                        // Any entry in this list ends the call with an exception
                                        throw NullPointerException()
                                    }
                                }
                                // Runs after the today styling, so a highlighted day uses this
                                // colour, where a nonzero weekdayTextSize replaces
                                // nextMonthDayColor.
                                if (properties.highlightedDays.contains(calendar)) {
                                    val color = if (properties.weekdayTextSize != 0) properties.weekdayTextSize else y5_2.y(
                                        context,
                                        R.color.nextMonthDayColor
                                    )
                                    y5_2.F(dayView, color, 0, 6)
                                }
                            }
                        } else if (!pageAdapter.style.markedDays.contains(SelectedDay(calendar))) {
                            y5_2.F(
                                dayView,
                                if (properties.dividerColor != 0) properties.dividerColor else y5_2.y(
                                    context,
                                    R.color.nextMonthDayColor
                                ), 0, 6
                            )
                        }
                    } else {
                        // The colour is the same as for unmarked outside days, but this path is
                        // taken for outside days when showOutsideDays is false.
                        y5_2.F(
                            dayView,
                            if (properties.dividerColor != 0) properties.dividerColor else y5_2.y(
                                context,
                                R.color.nextMonthDayColor
                            ), 0, 6
                        )
                    }
                    // Applies to every day after all branches, replacing any dayTypeface set for
                    // today.
                    dayView.typeface = properties.titleTypeface
                    // The label is just the day number; for instance, DAY_OF_MONTH 7 shows "7".
                    dayView.text = calendar[GregorianCalendar.DAY_OF_MONTH].toString()
                    return root
                }
            }
        }
        // Reached only when one of the three lookups returns null. The exception names that
        // resource.
        val resourceName = layout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
