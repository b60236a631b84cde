/*
 * Bottom sheet that scans codes from the camera: onCreateView inflates and stores the binding,
 * then onViewCreated wires the buttons, builds a BarcodeWithQrDetector, gives it to a CameraSource
 * with auto-focus, hooks the SurfaceView to that source and sets DateAndScanCallbacks as the
 * detector's processor. The detector must exist before the camera source, because the source
 * builder takes it as an argument. getCamera pulls the underlying android.hardware.Camera out of a
 * CameraSource by reflection.
 */
package com.teltedex.driver.ui.dashboard.view

import android.app.Dialog
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teltedex.driver.R
import com.teltedex.driver.ui.camera.ActionClickListener
import com.teltedex.driver.ui.nortevex.DateAndScanCallbacks
import com.teltedex.driver.ui.wallet.WalletFragmentHolder
import com.google.android.gms.internal.vision.zzk
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import vision.DetectorBuilder

import detector.BarcodeWithQrDetector

import databinding.BottomScanDriverSheetBinding

import app.ui.listeners.ScanFlashToggleListener
import app.ui.listeners.ScanSurfaceCallback

import camera.CameraFeedBuilder
import camera.CameraSource
import preview.CameraFeed

class CustomScanDriverFragment : BottomSheetDialogFragment() {
    var binding: BottomScanDriverSheetBinding? = null
    lateinit var barcodeDetector: BarcodeWithQrDetector
    var scanPending = true
    lateinit var cameraSource: CameraSource
    var flashOn = false
    var camera: Camera? = null

    var walletHolder: WalletFragmentHolder? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Non-null only because onCreateView runs before this and assigns binding; reading it any
        // earlier would throw.
        val sheetBinding = binding!!
        sheetBinding.btnSubmit.setOnClickListener(ActionClickListener(3, sheetBinding, this))
        sheetBinding.btnCancel.setOnClickListener(ScanFlashToggleListener(this, 0))

        val builder = DetectorBuilder(requireContext(), 16)
        // barcode format mask
        (builder.options as zzk).a = 256
        barcodeDetector = builder.build()

        val cameraSourceBuilder = CameraFeedBuilder(requireContext(), barcodeDetector)
        cameraSourceBuilder.configure()
        (cameraSourceBuilder.cameraFeed as CameraFeed).autoFocusEnabled = true
        cameraSource = cameraSourceBuilder.build()

        // Added after cameraSource and barcodeDetector are assigned, so a callback holding this
        // fragment finds both lateinit fields already set.
        binding!!.surfaceView.holder.addCallback(ScanSurfaceCallback(this, 0))

        val detector = barcodeDetector
        val callbacks = DateAndScanCallbacks(this, 0)
        // Written inside detector.lock so the assignment is ordered with any other code that
        // synchronizes on that same lock.
        synchronized(detector.lock) {
            detector.processor = callbacks
        }

        binding!!.closeView.setOnClickListener(ScanFlashToggleListener(this, 1))
        binding!!.flashIcon.setOnClickListener(ScanFlashToggleListener(this, 2))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The state is set on the behavior before the dialog is shown, so the sheet opens fully
        // expanded instead of at its peek height.
        val behavior = dialog.behavior
        // 3 = expanded state
        behavior.state = 3
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val sheetBinding =
            BottomScanDriverSheetBinding.bind(inflater.inflate(R.layout.bottom_scan_driver_sheet, container, false))
        binding = sheetBinding
        return sheetBinding.root
    }

    // Reads the Camera instance held by the camera source via reflection
    fun getCamera(cameraSource: CameraSource): Camera? {
        val fields = CameraSource::class.java.declaredFields.iterator()
        while (fields.hasNext()) {
            val field = fields.next()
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

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
