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

    /** The sheet's close request under its other name. */
    val dismissScanner: MutableLiveData<Event<Boolean>> get() = closeScanner

    /** The battery QR entry by hand: the QR code entry. */
    val enterBatteryQrManualEvent: MutableLiveData<Event<Boolean>> get() = enterQrManually

    /** True shows the entry view below the scanner, false hides it. */
    val showEntryEvent = MutableLiveData<Event<Boolean>>()
    val dismissEvent: MutableLiveData<Event<Boolean>> get() = showEntryEvent

    /** A serial entry by hand was asked for (from the manual sheet or the error screen). */
    val enterManualEvent = MutableLiveData<Event<Boolean>>()
    val enterManualLiveData: MutableLiveData<Event<Boolean>> get() = enterManualEvent

    /** The serial typed in by hand. */
    val manualSerialEvent = MutableLiveData<Event<String>>()

    /** The picture picked for the serial typed in by hand (its content URI), or "". */
    var picture = ""

    /** The error text of the manual entry, and whether to show it. */
    val errorEvent = MutableLiveData<Event<Pair<String, Boolean>>>()

    val showUploadMessageEvent = MutableLiveData<Event<Boolean>>()
    val secondaryActionEvent = MutableLiveData<Event<Boolean>>()
    val batteryQrMissingEvent = MutableLiveData<Event<Boolean>>()
    val unableQrManualEvent = MutableLiveData<Event<Boolean>>()
    val qrLiveData = MutableLiveData<Event<Boolean>>()
    val scanQrLiveData = MutableLiveData<Event<Boolean>>()
    val scanNextLiveData = MutableLiveData<Event<Boolean>>()

    /** True shows the QR scanner first, false the serial scanner. */
    val showQrScannerFirst = MutableLiveData<Event<Boolean>>()
    val showBottomSheetCloseConfirm = MutableLiveData<Event<Boolean>>()
    val showErrorView = MutableLiveData<Event<Boolean>>()
    val showSuccess = MutableLiveData<Event<Boolean>>()
    val showSerialScannerButton = MutableLiveData<Event<Boolean>>()
    val setScannerButtonClickability = MutableLiveData<Event<Boolean>>()
    val errorText = MutableLiveData<Event<String>>()
    val showQRGuideDialog = MutableLiveData<Event<Boolean>>()
    val vibrationEnable = MutableLiveData<Event<Boolean>>()
    val updateManualErrorView = MutableLiveData<Event<Boolean>>()
    val showErrorPopup = MutableLiveData<Event<String>>()

    /** Whether the serial is being entered by hand rather than scanned. */
    val manualScanMode = MutableLiveData<Boolean>()

    /** Whether the torch is lit. */
    var flashOn = false

    fun onScanClick() {
        scanState.value = ScanState.SERIAL
    }

    /** Back to the QR scanner. */
    fun onScanQr() {
        scanState.value = ScanState.INITIAL
    }

    fun updateScanMode(manual: Boolean) {
        manualScanMode.value = manual
    }

    /** The manual button of the serial scanner asks for the serial entry. */
    fun onEnterManualClicked() {
        enterQrManually.value = Event(false)
    }

    fun onCloseClick() {
        closeScanner.value = Event(true)
    }
}
