/*
 * Shows ScanBatteryBaseBottomSheet from a ScannerCaller activity and drives each entry path end to
 * end: a QR frame fed straight to the detector's processor, a typed serial with a picked picture,
 * a typed battery id then a driver id, and moves back to the scanner. Every test reads the sheet's
 * current child from fragmentScanContainer, acts on its views by id and waits on the caller's
 * result list, which the fragment result listener fills with BarCodeData.
 */
package com.bs.scannermodule.bottomsheet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bs.scannermodule.fragment.ScanQrFragment
import com.bs.scannermodule.fragment.ScanSerialFragment
import com.bs.scannermodule.models.BarCodeData
import com.bs.scannermodule.viewmodels.ScanQrFragmentViewModel
import com.google.android.gms.vision.barcode.Barcode
import com.teltedex.driver.R
import com.teltedex.driver.ui.referral.waitFor
import detection.DetectionsProcessor
import events.Event
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scanresult.Detections

/** A caller as the README shows it: it picks the scanner, shows the sheet and keeps what the sheet hands back. */
class ScannerCaller : AppCompatActivity() {
    /**
     * Filled in arrival order by the fragment result listener; tests compare it whole, so its
     * order matters.
     */
    val results = mutableListOf<BarCodeData>()

    fun scan(qrFirst: Boolean, driverId: Boolean = false) {
        // With the activity as owner, repeated scan calls get the same ViewModel instance rather
        // than a fresh one.
        val scanner = ViewModelProvider(this)[ScanQrFragmentViewModel::class.java]
        scanner.showQrScannerFirst.value = Event(qrFirst)
        if (driverId) scanner.enterDriverIdEvent.value = Event(true)
        // A new registration for the same key replaces the earlier one, so calling scan twice does
        // not deliver each result twice.
        supportFragmentManager.setFragmentResultListener(ScanBatteryBaseBottomSheet.SCAN_RESULT, this) { key, result ->
            results.add(result.getSerializable(key) as BarCodeData)
        }
        ScanBatteryBaseBottomSheet().show(supportFragmentManager, "scanner")
    }
}

@RunWith(RobolectricTestRunner::class)
class ScannerSheetTest {
    private val caller = Robolectric.buildActivity(ScannerCaller::class.java).setup().get()

    /**
     * Null while no sheet is added; otherwise the fragment now in the sheet's
     * fragmentScanContainer, which changes as the sheet swaps scanner and entry screens.
     */
    private fun shown(): Fragment? = (caller.supportFragmentManager.findFragmentByTag("scanner") as ScanBatteryBaseBottomSheet?)
        ?.childFragmentManager?.findFragmentById(R.id.fragmentScanContainer)

    private fun tap(id: Int) = shown()!!.requireView().findViewById<View>(id)!!.performClick()

    private fun type(id: Int, text: String) = shown()!!.requireView().findViewById<EditText>(id)!!.setText(text)

    @Test
    fun aQrCodeInViewReachesTheCaller() {
        shadowOf(caller.application).grantPermissions(Manifest.permission.CAMERA)
        caller.scan(qrFirst = true)
        // Showing the sheet commits asynchronously, so this polls until the child fragment's view
        // exists.
        waitFor { shown()?.view != null }
        val scanQr = shown() as ScanQrFragment
        // The device makes the camera's surface; the camera's frame comes from the test.
        val surface = scanQr.binding!!.surfaceView
        shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }
        val frame = SparseArray<Barcode>().apply { put(0, Barcode("B1234")) }
        (scanQr.barcodeWithQrDetector.processor as DetectionsProcessor).onBarcodeDetected(Detections(frame))
        waitFor { caller.results.isNotEmpty() }
        // The QR path leaves the first two fields empty and carries the scanned value in the
        // third.
        assertEquals(BarCodeData("", "", "B1234"), caller.results.single())
    }

    @Test
    fun aSerialTypedWithItsPictureReachesTheCaller() {
        caller.scan(qrFirst = false)
        waitFor { shown()?.view != null }
        tap(R.id.tvEnterBatteryQrManual)
        waitFor { shown()?.view?.findViewById<View>(R.id.uploadImageView) != null }
        type(R.id.etManualSerial, "SN-77")
        val picture = pickPicture()
        tap(R.id.btnScan)
        waitFor { caller.results.isNotEmpty() }
        // Manual entry through btnScan fills the first two fields, serial and picture URI, and
        // leaves the third empty, unlike the QR path.
        assertEquals(BarCodeData("SN-77", picture.toString(), ""), caller.results.single())
    }

    @Test
    fun aBatteryIdAndADriverIdTypedReachTheCaller() {
        caller.scan(qrFirst = false)
        waitFor { shown()?.view != null }
        tap(R.id.tvBatteryQrMissing)
        waitFor { shown()?.view?.findViewById<View>(R.id.uploadImageView) != null }
        type(R.id.etManualSerial, "BAT-5")
        tap(R.id.btnNext)
        // Waits for both the result and the sheet's removal, so the second scan shows a new sheet
        // under the same tag.
        waitFor { caller.results.size == 1 && caller.supportFragmentManager.findFragmentByTag("scanner") == null }

        caller.scan(qrFirst = false, driverId = true)
        waitFor { shown()?.view?.findViewById<View>(R.id.etEnterManual) != null }
        type(R.id.etEnterManual, "42")
        tap(R.id.btnNext)
        waitFor { caller.results.size == 2 }
        // Results stay in order; the typed 42 comes back as D42, with the prefix added by the
        // flow, not the test.
        assertEquals(listOf(BarCodeData("", "", "BAT-5"), BarCodeData("", "", "D42")), caller.results)
    }

    @Test
    fun theEntriesScanReturnToTheScannerAndUploadPicksThePicture() {
        caller.scan(qrFirst = false, driverId = true)
        waitFor { shown()?.view?.findViewById<View>(R.id.etEnterManual) != null }
        tap(R.id.btnScan)
        waitFor { shown() is ScanSerialFragment && shown()?.view?.findViewById<View>(R.id.etEnterManual) == null }
        tap(R.id.tvBatteryQrMissing)
        waitFor { shown()?.view?.findViewById<View>(R.id.uploadImageView) != null }
        tap(R.id.btnScan)
        waitFor { shown() is ScanSerialFragment && shown()?.view != null }
        tap(R.id.tvBatteryQrMissing)
        waitFor { shown()?.view?.findViewById<View>(R.id.uploadImageView) != null }
        type(R.id.etManualSerial, "BAT-6")
        val picture = pickPicture()
        tap(R.id.btnNext)
        waitFor { caller.results.isNotEmpty() }
        // Through btnNext the picture URI goes to the second field and the serial to the third,
        // unlike the serial-first result of btnScan.
        assertEquals(BarCodeData("", picture.toString(), "BAT-6"), caller.results.single())
    }

    /** Taps Upload file and picks a picture in the picker it opens. */
    private fun pickPicture(): Uri {
        // The upload tap starts an activity for result, which Robolectric records instead of
        // launching.
        tap(R.id.uploadImageView)
        val picture = Uri.parse("android.resource://${caller.packageName}/${R.drawable.ic_new_upload_icon}")
        // Replies to the very intent the upload tap started, so the result reaches whichever
        // fragment requested it.
        shadowOf(caller).receiveResult(shadowOf(caller).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
        return picture
    }
}
