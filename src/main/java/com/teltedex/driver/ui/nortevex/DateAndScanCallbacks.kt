/*
 * Routes date-picker and barcode callbacks to one of several screens, with kind choosing both the
 * branch and the type owner is cast to, so a kind paired with the wrong owner fails with
 * ClassCastException. A picked date either goes to the web page as a dd-MM-yyyy string, or becomes
 * a one-day start/end range on SwapStationFragment that also sets its label and fetches swaps.
 * Each scan uses the first detected barcode and passes its value to the owning dialog or scanner
 * view model.
 */
package com.teltedex.driver.ui.nortevex

import android.util.SparseArray
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.i
import com.teltedex.driver.ui.dashboard.view.CustomScanDriverFragment
import com.teltedex.driver.ui.swapstation.fragment.CustomBottomSheetDialogFragment
import com.teltedex.driver.ui.swapstation.fragment.SwapStationFragment
import com.teltedex.driver.utils.ThreeIntCallback
import com.bs.scannermodule.fragment.ScanQrFragment
import com.bs.scannermodule.fragment.ScanSerialFragment
import com.google.android.gms.vision.barcode.Barcode
import detection.DetectionsProcessor
import events.Event
import app.map.markers.ActionClickListener
import scanresult.Detections
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

class DateAndScanCallbacks : ThreeIntCallback,
    ActionClickListener, DetectionsProcessor {
    val owner: Fragment
    /**
     * In onValuesChanged, 0 means the web panel and any other value the swap-station screen; in
     * onBarcodeDetected, 0 to 2 select the driver scan, station-code sheet and QR screen, and any
     * other value selects the serial screen.
     */
    val kind: Int

    constructor(owner: Fragment, kind: Int) {
        this.owner = owner
        this.kind = kind
    }

    /**
     * monthOfYear is zero-based like Calendar.MONTH, so it is incremented for the text but given
     * to the calendar unchanged.
     */
    override fun onValuesChanged(dayOfMonth: Int, monthOfYear: Int, year: Int) {
        when (kind) {
            0 -> {
                // Builds dd-MM-yyyy; for example day 7 with monthOfYear 10 gives 07-11-<year>.
                var selectedDate =
                    if (dayOfMonth < 10) "0${dayOfMonth}" else dayOfMonth.toString()
                var month = monthOfYear + 1
                selectedDate = selectedDate + "-" + if (month < 10) "0${month}" else month.toString()
                selectedDate += "-$year"
                val fragment = owner as NorteVexWebViewFragment
                // Posting to the WebView runs on the UI thread, and kind 1 makes the runnable send
                // the string to the page instead of showing a toast.
                fragment.binding!!.webView.post(ToastOrEvaluateRunnable(fragment, selectedDate, 1))
            }
            else -> {
                var day = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                var month = monthOfYear + 1
                var strMonth = if (month < 10) "0${month}" else month.toString()

                val fragment = owner as SwapStationFragment
                // Fields 1, 2 and 5 are Calendar.YEAR, Calendar.MONTH and Calendar.DAY_OF_MONTH,
                // so the fragment's calendar now holds the picked day.
                fragment.calendar!!.set(1, year)
                fragment.calendar!!.set(2, monthOfYear)
                fragment.calendar!!.set(5, dayOfMonth)

                fragment.startDate = year.toString() + "-" + strMonth + "-" + day + " 00:00:00"
                fragment.endDate = year.toString() + "-" + strMonth + "-" + day + " 23:59:59"

                val cal = fragment.calendar!!

                var startDay = cal.get(Calendar.DAY_OF_MONTH)
                var startMonth = cal.get(Calendar.MONTH) + 1
                var startYear = cal.get(Calendar.YEAR)

                // The month and day are zero-padded. For example, day 5 with monthOfYear
                // 2 gives "year-03-05".
                fragment.startDate =
                    "$startYear-${if (startMonth < 10) "0${startMonth}" else startMonth.toString()}-${if (startDay < 10) "0${startDay}" else startDay.toString()}"

                // The end date is the following day; the calendar is stepped back afterwards
                cal.add(Calendar.DATE, 1)
                // Adding a day carries across month and year ends: day 31 with monthOfYear 11
                // gives an end date of (year+1)-01-01.
                var endDay = cal.get(Calendar.DAY_OF_MONTH)
                var endMonth = cal.get(Calendar.MONTH) + 1
                var endYear = cal.get(Calendar.YEAR)

                fragment.endDate =
                    "$endYear-${if (endMonth < 10) "0${endMonth}" else endMonth.toString()}-${if (endDay < 10) "0${endDay}" else endDay.toString()}"

                // Without this the fragment's own calendar would stay one day past the picked day.
                cal.add(Calendar.DATE, -1)

                val viewModel = fragment.viewModel
                // With no view model the range is still stored on the fragment, but no fetch is
                // made.
                if (viewModel != null) {
                    val startDate = fragment.startDate
                    val endDate = fragment.endDate
                    viewModel.fetchDriverSwaps(fragment.driverId, startDate, endDate)
                }

                // Short month names follow the device locale and are indexed by the zero-based
                // monthOfYear, so monthOfYear 10 labels with the locale's short name for November.
                val dfs = DateFormatSymbols(Locale.getDefault())
                val months = dfs.getShortMonths()
                val lastSelectedMonth = months[monthOfYear]
                (fragment.binding!!.label as TextView).text =
                    "${day} ${lastSelectedMonth}"
            }
        }
    }

    /**
     * Each branch reads only the first entry of the detected SparseArray and ignores empty
     * results.
     */
    override fun onBarcodeDetected(detections: Detections) {
        when (kind) {
            0 -> {
                val barcodeData = detections.detectedItems as SparseArray<Barcode?>
                if (barcodeData.size() > 0) {
                    val fragment = owner as CustomScanDriverFragment
                    // Clearing scanPending before anything else makes this one-shot, so later
                    // detections are ignored.
                    if (fragment.scanPending) {
                        fragment.scanPending = false
                        val wallet = fragment.walletHolder
                        if (wallet != null) {
                            val code = barcodeData.valueAt(0)?.c.toString()
                            val walletFragment = wallet.fragment
                            walletFragment.penaltyPending = true
                            walletFragment.viewModel?.getFriendInfo(code)
                        }
                        // The dialog closes even with no walletHolder, and the code is then
                        // dropped.
                        fragment.dismiss()
                    }
                }
            }
            1 -> {
                val barcodeData = detections.detectedItems as SparseArray<Barcode?>
                if (barcodeData.size() > 0) {
                    val fragment = owner as CustomBottomSheetDialogFragment
                    // Same one-shot rule as scanPending: the sheet is dismissed whether or not a
                    // listener is set.
                    if (fragment.inputRequired) {
                        fragment.inputRequired = false
                        val listener = fragment.listener
                        if (listener != null) {
                            val code = barcodeData.valueAt(0)?.c.toString()
                            listener.onStationCodeSubmitted(code)
                        }
                        fragment.dismiss()
                    }
                }
            }
            2 -> {
                val barcodes = detections.detectedItems as SparseArray<Barcode?>
                if (barcodes.size() > 0) {
                    val fragment = owner as ScanQrFragment
                    val barcode = barcodes.valueAt(0)
                    if (barcode != null) {
                        val code = barcode.c
                        // Only a newly seen code is published
                        if (code != null && fragment.scannedText != code) {
                            // Storing the code first means the same QR on following frames is
                            // skipped, while a different one is published again.
                            fragment.scannedText = code
                            fragment.viewModel.camera.i(Event(fragment.scannedText!!))
                        }
                    }
                }
            }
            else -> {
                // Same as the QR branch, but the last value is kept in batteryCode.
                val barcodes = detections.detectedItems as SparseArray<Barcode?>
                if (barcodes.size() > 0) {
                    val fragment = owner as ScanSerialFragment
                    val barcode = barcodes.valueAt(0)
                    if (barcode != null) {
                        val code = barcode.c
                        if (code != null && fragment.batteryCode != code) {
                            fragment.batteryCode = code
                            fragment.viewModel.camera.i(Event(fragment.batteryCode!!))
                        }
                    }
                }
            }
        }
    }
}
