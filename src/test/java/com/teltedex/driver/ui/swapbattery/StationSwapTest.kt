package com.teltedex.driver.ui.swapbattery

import android.app.Application
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import backend.StandInBackend
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.l0_2
import com.google.android.gms.vision.barcode.Barcode
import com.teltedex.driver.R
import com.teltedex.driver.ui.home.MainActivity
import com.teltedex.driver.ui.referral.findText
import com.teltedex.driver.ui.referral.startBackend
import com.teltedex.driver.ui.referral.waitFor
import com.teltedex.driver.ui.swapstation.fragment.CustomBottomSheetDialogFragment
import com.teltedex.driver.ui.swapstation.fragment.SwapStationFragment
import com.teltedex.driver.utils.ConfirmDialog
import detection.DetectionsProcessor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import scanresult.Detections

/**
 * A battery swap from the main screen's swap tab: the station's QR and a first battery are scanned,
 * the confirmation's swap status opens the station's swap screen, and the next battery's id is
 * entered by hand there. The stand-in station settles each swap as it starts.
 */
@RunWith(RobolectricTestRunner::class)
class StationSwapTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = startBackend(app).also { l0_2.c = it.url }
        backend.drivers[0].tncAccepted = true
        // The batteries the driver holds: the swap tab offers as many swaps.
        backend.batteries["DRV001"] = mutableListOf("BAT-9001", "BAT-9002")
    }

    @After
    fun tearDown() = backend.stop()

    private fun MainActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    // A camera frame holding one code, handed to the open scan sheet's detector.
    private fun scan(swapTab: SwapStationFragment, code: String) {
        val frame = SparseArray<Barcode>().apply { put(0, Barcode(code)) }
        (swapTab.fragment.barcodeDetector.processor as DetectionsProcessor).onBarcodeDetected(Detections(frame))
    }

    // The swap tab with its scan sheet open for the station's QR.
    private fun openScanSheet(activity: MainActivity): SwapStationFragment {
        activity.binding.navView.selectedItemId = R.id.navigation_swap_station
        waitFor { activity.shown() is SwapStationFragment }
        val swapTab = activity.shown() as SwapStationFragment
        waitFor { swapTab.mainContainer == 2 }
        swapTab.binding!!.actionButton.performClick()
        waitFor { swapTab.fragment.isAdded }
        return swapTab
    }

    // The swap tab: the station's QR, then the first battery's code, up to the swap's confirmation.
    private fun tabSwap(activity: MainActivity, stationId: String): SwapStationFragment {
        val swapTab = openScanSheet(activity)
        scan(swapTab, stationId)
        // The station is online: the sheet opens again for the battery.
        waitFor { !swapTab.stationMode && swapTab.fragment.isAdded }
        scan(swapTab, "BAT-9001")
        waitFor { (ShadowDialog.getLatestDialog() as? ConfirmDialog)?.isShowing == true }
        return swapTab
    }

    private fun swapScreen(activity: MainActivity, stationId: String): StationInfoFragment {
        tabSwap(activity, stationId)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNextActionView)!!.performClick()
        waitFor { activity.shown() is StationInfoFragment }
        val screen = activity.shown() as StationInfoFragment
        waitFor { screen.requireView().findViewById<TextView>(R.id.stationName)!!.text.isNotEmpty() }
        return screen
    }

    private fun swapByHand(screen: StationInfoFragment, batteryId: String) {
        screen.requireView().findViewById<EditText>(R.id.batteryIdInput)!!.setText(batteryId)
        screen.requireView().findViewById<View>(R.id.swapButton)!!.performClick()
    }

    @Test
    fun theTabsSwapIsSettledByTheStationAndListedSettled() {
        val swapTab = tabSwap(Robolectric.buildActivity(MainActivity::class.java).setup().get(), "P001")
        assertEquals("Swap successful", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.successMessage)!!.text.toString())
        // The station took BAT-9001 and handed out its first charged battery, charged at its price.
        assertEquals(listOf("BAT-2002", "BAT-9001"), backend.stations.stations.first { it.id == "P001" }.pool)
        assertEquals(listOf("BAT-9002", "BAT-2001"), backend.batteries["DRV001"])
        assertEquals(450L, backend.stations.wallet["DRV001"])
        waitFor { findText(swapTab.binding!!.secondary, "success") != null }
    }

    @Test
    fun manualBatteryEntryEndsInTheDoneScreenWithTheBatteryIds() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = swapScreen(activity, "P001")
        assertEquals("Indiranagar Swap Point", screen.requireView().findViewById<TextView>(R.id.stationName)!!.text.toString())

        swapByHand(screen, "BAT-9002")
        waitFor { activity.shown() is SwapDoneFragment }
        val done = activity.shown()!!.requireView()
        assertEquals("BAT-9002", done.findViewById<TextView>(R.id.oldBatteryId)!!.text.toString())
        // The tab's swap took the station's first charged battery, BAT-2001.
        assertEquals("BAT-2002", done.findViewById<TextView>(R.id.newBatteryId)!!.text.toString())
        // Finish leads home; the swap tab, shown next, confirms the initiated swap once.
        done.findViewById<View>(R.id.btnFinish)!!.performClick()
        activity.binding.navView.selectedItemId = R.id.navigation_swap_station
        waitFor { (ShadowDialog.getLatestDialog() as? ConfirmDialog)?.isShowing == true && activity.shown() is SwapStationFragment }
        assertEquals("Swap initiated", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.successMessage)!!.text.toString())
        assertFalse(i4_2.d.getBoolean("station_swap", true))
        // The swap shows in today's swap history.
        activity.navController.navigate(R.id.navigation_swap_history)
        waitFor { findText(activity.window.decorView, "Indiranagar Swap Point") != null }
    }

    @Test
    fun failedSwapStatusShowsTheError() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = swapScreen(activity, "P002")
        backend.stations.stations.first { it.id == "P002" }.pool.clear()

        swapByHand(screen, "BAT-9003")
        waitFor { ShadowToast.getTextOfLatestToast() == "No battery BAT-9003 with this driver" }
        swapByHand(screen, "BAT-9002")
        waitFor { ShadowToast.getTextOfLatestToast() == "No charged battery at Koramangala Swap Point" }
        assertTrue(activity.shown() is StationInfoFragment)
        assertTrue(!screen.dialog.isShowing)
    }

    @Test
    fun aScanSheetOpenWhenTheScreenIsRecreatedClosesInsteadOfLosingTheCode() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        openScanSheet(controller.get())
        controller.recreate()
        waitFor { controller.get().supportFragmentManager.fragments.none { it is CustomBottomSheetDialogFragment } }
    }
}
