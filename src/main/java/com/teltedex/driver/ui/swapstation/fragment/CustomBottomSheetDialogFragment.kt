/*
 * Runs the camera with a barcode detector inside a bottom sheet and sends scan results to a
 * processor. onViewCreated first builds the detector and then a camera source that feeds it. It
 * then adds a callback to the preview surface's holder and attaches the processor while holding
 * the detector's lock. The flash control reaches the underlying Camera by reflection through
 * findCamera and tracks its state in flashOn. onDetach releases the detector and then the camera
 * source, and every setting comes from fields filled in by newInstance.
 */
package com.teltedex.driver.ui.swapstation.fragment

import android.app.Dialog
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.teltedex.driver.R
import com.teltedex.driver.ui.camera.ActionClickListener
import com.teltedex.driver.ui.nortevex.DateAndScanCallbacks
import com.google.android.gms.internal.vision.zzk
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import camera.CameraFeedBuilder
import camera.CameraSource
import databinding.BottomUpdateNewBatteriesBinding
import detector.BarcodeWithQrDetector
import preview.CameraFeed
import vision.DetectorBuilder
import app.ui.listeners.ScanSurfaceCallback

class CustomBottomSheetDialogFragment : BottomSheetDialogFragment() {
    var binding: BottomUpdateNewBatteriesBinding? = null
    var listener: SwapStationActionListener? = null
    var isStationMode: Boolean = false
    lateinit var cameraSource: CameraSource
    lateinit var barcodeDetector: BarcodeWithQrDetector
    /**
     * Tracks whether torch mode was last written. SheetActionListener flips it only after the new
     * camera parameters have been set, and reads it to choose the flash icon.
     */
    var flashOn: Boolean = false
    /**
     * Holds the Camera found by the last flash click; it stays null until then, or when no Camera
     * field is found.
     */
    var camera: Camera? = null
    var inputRequired: Boolean = true

    companion object {
        /**
         * The values live in fields, not in the arguments Bundle. A fragment the system recreates
         * starts with listener null and closes itself, so no code is scanned in the wrong mode.
         */
        fun newInstance(isStationMode: Boolean, listener: SwapStationActionListener): CustomBottomSheetDialogFragment {
            val fragment = CustomBottomSheetDialogFragment()
            fragment.isStationMode = isStationMode
            fragment.listener = listener
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = BottomUpdateNewBatteriesBinding.bind(inflater.inflate(R.layout.bottom_update_new_batteries, container, false))
        this.binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is taken before the listener check, so onCreateView must already have run.
        // The early return leaves barcodeDetector and cameraSource unassigned, and onDetach's
        // catch absorbs that.
        val viewBinding = binding!!
        if (listener == null) {
            dismiss()
            return
        }
        viewBinding.animationView.setOnClickListener(ActionClickListener(9, viewBinding, this))
        if (isStationMode) {
            viewBinding.contentLayout.hint = getString(R.string.scan_qa_code_station)
        }
        // Barcode detector limited to format 256
        val detectorBuilder = DetectorBuilder(requireContext(), 16)
        (detectorBuilder.options as zzk).a = 256
        // The detector is built before the camera source because CameraFeedBuilder is constructed
        // with it.
        this.barcodeDetector = detectorBuilder.build()
        val sourceBuilder = CameraFeedBuilder(requireContext(), barcodeDetector)
        sourceBuilder.configure()
        (sourceBuilder.cameraFeed as CameraFeed).autoFocusEnabled = true
        this.cameraSource = sourceBuilder.build()
        // Registers a callback, bound to this fragment, on the holder of the secondary view's
        // surface.
        binding!!.secondary.holder.addCallback(ScanSurfaceCallback(this, 1))
        val processor = DateAndScanCallbacks(this, 1)
        // Attach the scan result processor to the detector
        synchronized(barcodeDetector.lock) {
            // The processor is set while holding the detector's lock, so the write is
            // ordered against any other code that locks that object.
            barcodeDetector.processor = processor
        }
        viewBinding.closeIcon.setOnClickListener(SheetActionListener(this, 0))
        if (isStationMode)
            viewBinding.titleText.text = resources.getText(R.string.scan_qa_code_station)
        else
            viewBinding.titleText.text = resources.getText(R.string.scan_station_battery)
        // The content field, subtitle and animation view start hidden, so the station hint set
        // above stays out of sight until other code shows the content layout.
        viewBinding.contentLayout.visibility = View.GONE
        viewBinding.subtitleText.visibility = View.INVISIBLE
        viewBinding.animationView.visibility = View.GONE
        viewBinding.iconView.setOnClickListener(SheetActionListener(this, 1))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The behavior state is set before the dialog is returned, so it already applies on the
        // first show.
        bottomSheetDialog.behavior.state = 3
        return bottomSheetDialog
    }

    // Reads the Camera instance held privately by the camera source
    fun findCamera(cameraSource: CameraSource): Camera? {
        val sourceClass = CameraSource::class.java
        for (field in sourceClass.declaredFields) {
            if (field.type == Camera::class.java) {
                field.isAccessible = true
                try {
                    return field.get(cameraSource) as Camera
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()

                    return null
                }
            }
        }
        return null
    }

    override fun onDetach() {
        super.onDetach()
        // The listener is cleared first so nothing reports back after detach. The releases sit in
        // a try because barcodeDetector and cameraSource are lateinit and stay unset when
        // onViewCreated dismissed early, so an early dismiss ends in a printed exception rather
        // than a crash.
        listener = null
        try {
            binding!!.infoText.setText("")
            barcodeDetector.release()
            // Stop the camera and release what it holds
            cameraSource.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showInvalidIdToast() {
        Toast.makeText(requireActivity(), R.string.enter_valid_id, Toast.LENGTH_LONG).show()
        // After the toast, inputRequired is set back to true so input reads as required again.
        inputRequired = true
    }
}
