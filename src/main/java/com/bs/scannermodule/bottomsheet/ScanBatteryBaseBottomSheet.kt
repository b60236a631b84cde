package com.bs.scannermodule.bottomsheet

import android.app.Dialog
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.teltedex.driver.R
import com.bs.scannermodule.fragment.EnterQrManualFragment
import com.bs.scannermodule.fragment.EnterSerialManualFragment
import com.bs.scannermodule.fragment.ScanQrFragment
import com.bs.scannermodule.fragment.ScanSerialFragment
import com.bs.scannermodule.models.BarCodeData
import com.bs.scannermodule.viewmodels.ScanQrFragmentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ia.f_2
import ia.g
import ia.J
import ia.O0
import ia.P0
import androidx.fragment.app.x
import app.broadcast.LocalBroadcastManager
import app.broadcast.ReceiverRecord
import x6.ScanState

/**
 * Base Bottom sheet which containing two fragments
 * 1. [ScanQrFragment]
 * 2. [ScanSerialFragment]
 *
 * Further This two fragment containing two their manual add bottom sheet fragment
 * 1. [EnterQrManualFragment]
 * 2. [EnterSerialManualFragment]
 */
@AndroidEntryPoint
class ScanBatteryBaseBottomSheet : Hilt_ScanBatteryBaseBottomSheet() {

    /**
     * Scoped to the host activity, so the same instance outlives this sheet for as long as the
     * activity lives.
     */
    private val viewModel: ScanQrFragmentViewModel by activityViewModels()

    /** The battery id entry's Upload file: the picture picked goes with the id typed. */
    private val pickPicture = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) viewModel.picture = uri.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the style is not applied.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_scan_base, container, false)
    }

    /**
     * Expanded, non-draggable dialog that shows the keyboard right away.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = f_2(requireContext(), theme)
        bottomSheetDialog.g().O0 = true
        bottomSheetDialog.g().J(3)
        bottomSheetDialog.g().P0 = false
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return bottomSheetDialog
    }

    /**
     * Listens for the scanner broadcasts while the sheet is visible.
     */
    override fun onResume() {
        // Actions are matched exactly, spaces and case included, so these must equal the strings
        // the senders use.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(IntentFilter("show error view"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(IntentFilter("success"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(IntentFilter("show_serial_scanner_button"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(IntentFilter("upload_bac_code_picture"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(IntentFilter("update_manual_error_view"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(IntentFilter("replace_with_manual"))
        super.onResume()
    }

    /**
     * Drops the records registered without a receiver, together with their actions.
     */
    override fun onPause() {
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // Both maps are edited while holding the lock on receiversByAction.
        synchronized(broadcastManager.receiversByAction) {
            // If nothing is stored under the null key, there is nothing to remove.
            val records = broadcastManager.receiversByAction.remove(null) as ArrayList<*>?
            if (records != null) {
                // Walking from the end keeps removeAt from shifting entries not yet visited.
                for (i in records.size - 1 downTo 0) {
                    val record = records[i] as ReceiverRecord
                    record.dead = true
                    for (j in 0 until record.filter.countActions()) {
                        val action = record.filter.getAction(j)
                        val actionRecords = broadcastManager.receiversByAction2[action] as ArrayList<*>?
                        if (actionRecords != null) {
                            for (k in actionRecords.size - 1 downTo 0) {
                                val actionRecord = actionRecords[k] as ReceiverRecord
                                // Only entries with a null receiver are dropped; other entries for the
                                // same action stay.
                                if (actionRecord.receiver == null) {
                                    actionRecord.dead = true
                                    actionRecords.removeAt(k)
                                }
                            }
                            // An action left with no entries is removed from receiversByAction2 rather than kept as
                            // an empty list.
                            if (actionRecords.size <= 0) {
                                broadcastManager.receiversByAction2.remove(action)
                            }
                        }
                    }
                }
            }
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taps outside the sheet do not close it.
        dialog?.setCanceledOnTouchOutside(false)
        observeViewModel()
    }

    /**
     * Consumes the scanner events; some of them switch the shown fragment or close the sheet.
     */
    private fun observeViewModel() = viewModel.run {
        // These observers only take the content and do nothing further with it.
        showErrorView.observe(viewLifecycleOwner) { it.getContentIfNotHandled() }
        showSuccess.observe(viewLifecycleOwner) { it.getContentIfNotHandled() }
        showSerialScannerButton.observe(viewLifecycleOwner) { it.getContentIfNotHandled() }

        showQrScannerFirst.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { showQrFirst ->
                showScanFragment(showQrFirst)
            }
        }
        setScannerButtonClickability.observe(viewLifecycleOwner) { it.getContentIfNotHandled() }
        // Only a true content closes the sheet; false or an already handled event is ignored.
        showBottomSheetCloseConfirm.observe(viewLifecycleOwner) { if (it.getContentIfNotHandled() == true) x() }
        dismissScanner.observe(viewLifecycleOwner) { if (it.getContentIfNotHandled() == true) x() }
        closeScanner.observe(viewLifecycleOwner) { if (it.getContentIfNotHandled() == true) x() }
        errorText.observe(viewLifecycleOwner) { it.getContentIfNotHandled() }
        showQRGuideDialog.observe(viewLifecycleOwner) { it.getContentIfNotHandled() }
        enterQrManually.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { booleanValue ->
                val fragment = if (booleanValue) EnterQrManualFragment(0) else EnterSerialManualFragment()
                childFragmentManager.commit {
                    replace(
                        R.id.fragmentScanContainer,
                        fragment
                    )
                }
            }
        }
        vibrationEnable.observe(viewLifecycleOwner) { it.getContentIfNotHandled() }
        updateManualErrorView.observe(viewLifecycleOwner) { it.getContentIfNotHandled() }
        showErrorPopup.observe(viewLifecycleOwner) { it.getContentIfNotHandled() }
        secondaryActionEvent.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() == true) pickPicture.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // An entry's Scan (its fragment running) returns to the serial scanner; a scanner setting
        // its own state as its view is made, or the state left from an earlier sheet, does not.
        scanState.observe(viewLifecycleOwner) {
            if (it == ScanState.SERIAL && childFragmentManager.findFragmentById(R.id.fragmentScanContainer)?.isResumed == true) showScanFragment(false)
        }
        // A driver id, and a serial or battery id typed by hand, go to the caller.
        scanData.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { driverId -> handOn(BarCodeData("", "", driverId)) } }
        manualSerialEvent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { code ->
                val qrEntry = childFragmentManager.findFragmentById(R.id.fragmentScanContainer) is EnterQrManualFragment
                handOn(if (qrEntry) BarCodeData("", picture, code) else BarCodeData(code, picture, ""))
                picture = ""
            }
        }
    }

    /**
     * Hands a code to the caller, as the fragment result [SCAN_RESULT] holding a [BarCodeData]
     * under the same key, and closes the sheet.
     */
    fun handOn(data: BarCodeData) {
        parentFragmentManager.setFragmentResult(SCAN_RESULT, Bundle().apply { putSerializable(SCAN_RESULT, data) })
        x()
    }

    companion object {
        const val SCAN_RESULT = "scan_result"
    }

    /**
     * Shows the QR scanner or the serial number scanner.
     */
    private fun showScanFragment(showQrScannerFirst: Boolean) {
        // Replacing in the same container keeps only one scanner or manual fragment shown at a
        // time.
        childFragmentManager.commit {
            replace(
                R.id.fragmentScanContainer,
                if (showQrScannerFirst) ScanQrFragment() else ScanSerialFragment()
            )
        }
    }
}
