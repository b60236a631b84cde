package com.teltedex.driver.ui.neareststation

import android.app.Application
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.bs.cards.nearestMap.fragment.NearestParentFragment
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.R
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.waitFor
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.home.MainActivityObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NearestStationActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = startBackend(app)
    }

    @After
    fun tearDown() = backend.stop()

    // The station ids the list shows, top to bottom.
    private fun NearestStationActivity.shownIds(): List<String> {
        val list = findViewById<RecyclerView>(R.id.nearestListItems) ?: return emptyList()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.stationIdTxt)!!.text.toString() }
    }

    @Test
    fun eachTabsStationsShowInTheServersOrder() {
        // The driver's fix as MainActivity's location request reports it.
        l0_2.c = backend.url
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivityObserver(main, 0).invoke(Location("fused").apply { latitude = 12.9780; longitude = 77.6400 })
        NearestParentFragment.listSelected = false
        val activity = Robolectric.buildActivity(NearestStationActivity::class.java).setup().get()
        // The map shows first; its toggle shows the list.
        val parent = { activity.supportFragmentManager.findFragmentById(R.id.nearestParentContainer) as? NearestParentFragment }
        waitFor { parent()?.view != null }
        parent()!!.binding.subtitleText.performClick()
        waitFor { activity.shownIds().isNotEmpty() }
        assertEquals(listOf("P001", "P002", "P004"), activity.shownIds())

        // Tapping the second tab's chip loads that tab's stations into the same list.
        val chips = activity.findViewById<RecyclerView>(R.id.radioList)!!
        chips.measure(0, 0)
        chips.layout(0, 0, 1080, 200)
        chips.getChildAt(1).performClick()
        waitFor { activity.shownIds() == listOf("P003") }
        // A station's directions start at the driver's fix.
        activity.findViewById<RecyclerView>(R.id.nearestListItems)!!.getChildAt(0).findViewById<View>(R.id.mapImg)!!.performClick()
        val directions = shadowOf(activity).nextStartedActivity
        assertEquals("12.978,77.64", directions.data!!.getQueryParameter("saddr"))
    }
}
