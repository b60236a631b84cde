package com.bs.scannermodule.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.Event
import x6.ScanState

/**
 * Shared by the scanner fragments of one activity: the code the camera reads, the codes entered by
 * hand, the screen state, the torch flag, and the scan and close requests.
 */
class ScanQrFragmentViewModel : ViewModel() {
    /** The code the detector read last; the QR and serial fragments show it once. */
    val camera = MutableLiveData<Event<String>>()

    /** A driver id entered by hand, with its "D" prefix. */
    val scanData = MutableLiveData<Event<String>>()

    /** A QR id entered by hand ("B" prefixed for a battery). */
    val scannedQrLiveData = MutableLiveData<Event<String>>()

    /** True asks the serial screen to show the driver id entry. */
    val enterDriverIdEvent = MutableLiveData<Event<Boolean>>()

    val scanState = MutableLiveData<ScanState>()

    /** True asks for the QR code entry by hand, false for the serial entry. */
    val enterQrManually = MutableLiveData<Event<Boolean>>()

    /** True closes the scanner. */
    val closeScanner = MutableLiveData<Event<Boolean>>()

    /** Whether the torch is lit. */
    var flashOn = false

    fun onScanClick() {
        scanState.value = ScanState.SERIAL
    }

    /** The manual button of the serial scanner asks for the serial entry. */
    fun onEnterManualClicked() {
        enterQrManually.value = Event(false)
    }

    fun onCloseClick() {
        closeScanner.value = Event(true)
    }
}
