/*
 * Checks CustomDateFilterSheet on a plain AppCompatActivity. The sheet is shown with empty from
 * and to values and type "Custom". A start and an end date are then picked through the sheet's
 * shared date picker dialog. On btnNext the two dates are expected as year-month-day text in a
 * fragment result under "filter_0", with keys "from" and "to".
 */
package com.teltedex.driver.ui.filter

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.teltedex.driver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DateFilterSheetTest {

    @Test
    fun pickedStartAndEndDatesAreHandedOnWhenApplied() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the built but not yet created activity, so it applies before setup
        // inflates any views.
        controller.get().setTheme(R.style.Theme_Driver)
        val activity = controller.setup().get()
        var result: Bundle? = null
        // The listener is tied to the activity's lifecycle and records the last bundle sent under
        // "filter_0".
        activity.supportFragmentManager.setFragmentResultListener("filter_0", activity) { _, bundle -> result = bundle }
        val sheet = CustomDateFilterSheet().apply { fromValue = ""; toValue = ""; dateType = "Custom" }
        sheet.show(activity.supportFragmentManager, "date")
        // Runs the pending fragment transaction so the sheet's binding and picker exist.
        shadowOf(Looper.getMainLooper()).idle()

        // The user taps a date field, turns the picker to a day and confirms it.
        fun pick(field: android.view.View, year: Int, month: Int, day: Int) {
            field.performClick()
            // Both fields use the same dialog; updateDate takes a zero-based month, so 2 is shown
            // as 03.
            sheet.datePicker.dialog.updateDate(year, month, day)
            // Calls the dialog's onClick with BUTTON_POSITIVE directly, as a confirm tap would.
            sheet.datePicker.dialog.onClick(sheet.datePicker.dialog, DialogInterface.BUTTON_POSITIVE)
        }
        pick(sheet.binding.startDateEdt, 2026, 2, 1)
        pick(sheet.binding.endDateEdt, 2026, 2, 20)
        assertEquals("2026-03-20", sheet.binding.endDateEdt.text.toString())

        sheet.binding.btnNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The result carries both picked dates in the same text form as the fields.
        assertEquals("2026-03-01" to "2026-03-20", result!!.getString("from") to result!!.getString("to"))
    }
}
