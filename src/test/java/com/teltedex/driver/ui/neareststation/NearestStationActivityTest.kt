package com.teltedex.driver.ui.neareststation

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.bs.cards.nearestMap.fragment.NearestParentFragment
import com.teltedex.driver.R
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.waitFor
import com.teltedex.driver.utils.LocationStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        LocationStore.latitude = 12.9780
        LocationStore.longitude = 77.6400
        NearestParentFragment.listSelected = true
        val activity = Robolectric.buildActivity(NearestStationActivity::class.java).setup().get()
        waitFor { activity.shownIds().isNotEmpty() }
        assertEquals(listOf("P001", "P002", "P004"), activity.shownIds())

        // Tapping the second tab's chip loads that tab's stations.
        val chips = activity.findViewById<RecyclerView>(R.id.radioList)!!
        chips.measure(0, 0)
        chips.layout(0, 0, 1080, 200)
        chips.getChildAt(1).performClick()
        waitFor { activity.shownIds() == listOf("P003") }
    }
}
