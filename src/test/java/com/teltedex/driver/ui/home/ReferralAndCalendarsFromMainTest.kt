/*
 * Opens screens through MainActivity's navigation graph against a locally started backend, then
 * checks them through their fragments, bindings and view models. setUp seeds four calendar days
 * around the first of the current UTC month: one before it and three after. The helpers walk the
 * fragment tree recursively, so a fragment is found by type however deeply it is nested. Each test
 * then polls until the screen holds what the backend sent. For the leave calendar, that polling
 * runs with paused frames and a clock the test advances by hand.
 */
package com.teltedex.driver.ui.home

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import backend.StandInBackend
import com.applandeo.materialcalendarview.CalendarView
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.material.textfield.TextInputEditText
import com.teltedex.driver.R
import com.teltedex.driver.ui.customcalender.CustomActivityFragment
import com.teltedex.driver.ui.leaveCalender.LeaveFragment
import com.teltedex.driver.ui.referral.ReferralFragment
import com.teltedex.driver.ui.referral.ReferralMainFragment
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.waitFor
import com.teltedex.driver.ui.referralHistory.ReferralHistoryFragment
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Referral, monthly activity and the leave calendar as MainActivity's graph opens them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReferralAndCalendarsFromMainTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend
    // Days of this month (UTC, as the monthly activity asks for it) and one of the month before.
    private val month = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1)

    @Before
    fun setUp() {
        backend = startBackend(app).also { l0_2.c = it.url }
        // If the terms were not accepted, whoAmI would ask for them and a terms dialog would open
        // over the screens under test, as the terms test in MainAppJobsTest shows.
        backend.drivers[0].tncAccepted = true
        // month.minusDays(1) is the last day of the previous month. plusDays(1), (2) and (3) are
        // the 2nd, 3rd and 4th of this month.
        backend.calendarDays.putAll(mapOf(month.minusDays(1).toString() to "leave", month.plusDays(1).toString() to "leave",
            month.plusDays(2).toString() to "swap", month.plusDays(3).toString() to "leave"))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * setup() takes the activity through to resumed before navigating, so navController is ready
     * when navigate is called.
     */
    private fun open(destination: Int): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { it.navController.navigate(destination) }

    /**
     * Depth-first: each fragment is followed by every fragment under its child manager, so pages
     * hosted inside a ViewPager are reached too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Returns the first match in that order, or null while no such fragment is attached yet.
     */
    private inline fun <reified T : Fragment> find(fm: FragmentManager): T? = all(fm).filterIsInstance<T>().firstOrNull()

    @Test
    fun referralIsStoredAndShowsAsPendingInTheHistoryTab() {
        val activity = open(R.id.navigation_referral)
        waitFor { find<ReferralFragment>(activity.supportFragmentManager)?.binding != null }
        val form = find<ReferralFragment>(activity.supportFragmentManager)!!
        (form.binding!!.f as TextInputEditText).setText("Ravi")
        (form.binding!!.d as TextInputEditText).setText("9876543210")
        (form.binding!!.c as TextView).performClick()
        // Submitting posts the lead, and the backend records it in leads.
        waitFor { backend.leads.isNotEmpty() }
        assertEquals("9876543210", backend.leads.single()["mobile"].asString)

        // The history tab asks the server again when it is shown (DispatchTask kind 1).
        val main = find<ReferralMainFragment>(activity.supportFragmentManager)!!
        (main.binding!!.viewPager as ViewPager).currentItem = 1
        // Looked up only after currentItem changes, because the history page is created when it is
        // shown.
        val history = find<ReferralHistoryFragment>(activity.supportFragmentManager)!!
        // One lead should appear as one row in the list bound as infoText, with none in the list
        // bound as animationView.
        waitFor { (history.binding?.infoText?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, history.binding!!.infoText.adapter!!.itemCount)
        assertEquals(0, history.binding!!.animationView.adapter!!.itemCount)
    }

    @Test
    fun referralFormShowsAgainWhenTheScreenIsLeftAndOpenedAgain() {
        val activity = open(R.id.navigation_referral)
        waitFor { find<ReferralFragment>(activity.supportFragmentManager)?.view?.isShown == true }
        (find<ReferralMainFragment>(activity.supportFragmentManager)!!.binding!!.rvToolbar as View).performClick()
        // Leaving the screen removes ReferralMainFragment from the tree. This wait shows the leave
        // really happened before navigating back.
        waitFor { find<ReferralMainFragment>(activity.supportFragmentManager) == null }
        activity.navController.navigate(R.id.navigation_referral)
        // The second visit must build a visible form again.
        waitFor { find<ReferralFragment>(activity.supportFragmentManager)?.view?.isShown == true }
    }

    @Test
    fun monthlyActivityMarksTheLeaveDaysOfThisMonth() {
        // With the 1st added, three leave days fall inside the month: the 1st, 2nd and 4th. The
        // 3rd is a swap, and the seeded day before belongs to last month.
        backend.calendarDays[month.toString()] = "leave"
        val activity = open(R.id.navigation_monthly_activity)
        // Waits until the text bound as e reads "3", the number of leave days in this month.
        waitFor { (find<CustomActivityFragment>(activity.supportFragmentManager)?.binding?.e as TextView?)?.text == "3" }
        val calendar = find<CustomActivityFragment>(activity.supportFragmentManager)!!.binding.d as CalendarView
        // Compares the calendar's selected dates by day of month only: 1, 2 and 4.
        assertEquals(listOf(1, month.plusDays(1).dayOfMonth, month.plusDays(3).dayOfMonth), calendar.selectedDates.map { it[Calendar.DAY_OF_MONTH] })
    }

    @Test
    fun leaveCalendarHoldsTheDaysTheServerSendsForThisMonth() {
        // The screen's loading spinner animates for ever: frames only run as the test advances the clock.
        ShadowChoreographer.setPaused(true)
        // Reseeds around the first of the local month; clearing first drops the UTC-based days
        // from setUp.
        val local = LocalDate.now().withDayOfMonth(1)
        backend.calendarDays.clear()
        backend.calendarDays.putAll(mapOf(local.toString() to "leave", local.plusDays(4).toString() to "swap", local.minusDays(1).toString() to "leave"))
        val activity = open(R.id.navigation_leave)
        val end = System.currentTimeMillis() + 30_000
        fun days() = find<LeaveFragment>(activity.supportFragmentManager)?.viewModel?.state?.value?.monthData?.dayTypeList.orEmpty()
        // With frames paused, each pass advances the main looper's clock by 100 ms so posted work
        // and frames run. check stops the loop with "no leave calendar" after 30 seconds.
        while (days().isEmpty()) {
            check(System.currentTimeMillis() < end) { "no leave calendar" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // The day before the month is left out. This month's answer holds one leave day and one
        // swap day.
        assertEquals(mapOf("leave" to listOf(local.toString()), "swap" to listOf(local.plusDays(4).toString())), days().associate { it.type to it.dates })
    }
}
