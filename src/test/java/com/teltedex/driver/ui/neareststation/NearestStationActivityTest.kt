package com.teltedex.driver.ui.neareststation

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.bs.cards.nearestMap.fragment.NearestParentFragment
import com.google.android.gms.internal.location.b_2
import com.google.android.gms.internal.measurement.l0_2
import com.teltedex.driver.R
import com.teltedex.driver.ui.driverLedger.composeClick
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.waitFor
import com.teltedex.driver.ui.home.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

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
        // The device's fix, which the main screen reads as it starts.
        System.setProperty(b_2.FIX_SETTING, "12.9780,77.6400")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        l0_2.c = backend.url
        // The screen opens from a home tile whose CTA the server names.
        backend.homeSections += mapOf("type" to "menu", "data" to listOf(listOf(mapOf("text" to "Nearest stations",
            "cta" to mapOf("type" to "activity", "intent" to "neareststation.NearestStationActivity")))))
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        composeClick(System.currentTimeMillis() + 60_000, "Nearest stations")
        main.pause().stop()
        ShadowChoreographer.setPaused(false)
        // The frame the main screen's loading dialog asked for while frames were paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        NearestParentFragment.listSelected = false
        val activity = Robolectric.buildActivity(NearestStationActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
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
