/*
 * Runs a camera QR scan screen whose decoded codes come back through the activity-scoped view
 * model's camera event stream. On resume it registers a surface callback that starts the camera
 * and feeds detector results to the view model. When a non-empty code arrives, it releases the
 * camera, vibrates, passes the code to a parent bottom sheet and shows the code. The flash button
 * reaches the underlying Camera by reflection. Detector and camera are released on detach.
 */
package com.bs.scannermodule.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.ui.listeners.ScanSurfaceCallback
import b9.VibrationEffectFactory
import camera.CameraSource
import com.google.firebase.crashlytics.internal.common.onClick
import com.teltedex.driver.R
import com.bs.scannermodule.bottomsheet.ScanBatteryBaseBottomSheet
import com.bs.scannermodule.models.BarCodeData
import com.bs.scannermodule.viewmodels.ScanQrFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentScanQrBinding
import detector.BarcodeWithQrDetector
import x6.ScanState

@AndroidEntryPoint
class ScanQrFragment : Hilt_ScanQrFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy, so other code reads it through null-safe
     * calls.
     */
    var binding: FragmentScanQrBinding? = null
    /**
     * Activity-scoped, so the action classes and any parent sheet share this instance and its
     * events.
     */
    val viewModel: ScanQrFragmentViewModel by activityViewModels()
    /**
     * Holds the last text from a camera event; an empty string is shown on screen but never handed
     * to the parent.
     */
    var scannedText = ""
    /**
     * Not assigned in this file; it must be set before a non-empty code arrives, and onDetach
     * catches the failure if it never was.
     */
    lateinit var cameraWithQrSource: CameraSource
    lateinit var barcodeWithQrDetector: BarcodeWithQrDetector
    /**
     * Filled only on a flash tap; it stays null when CameraSource has no Camera-typed field or
     * reading it fails.
     */
    var camera: Camera? = null

    /**
     * Starts the camera once a surface exists and sets the processor that hands the QR detector's
     * codes to the view model.
     */
    val surfaceCallback = ScanSurfaceCallback(this, 2)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The block runs only when getContentIfNotHandled returns non-null content.
        viewModel.camera.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                scannedText = it
                if (scannedText.isNotEmpty()) {
                    // Releases the camera source before the feedback and handoff.
                    cameraWithQrSource.release()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager =
                            requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        val vibrator = vibratorManager.defaultVibrator
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffectFactory.create())
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            vibrator.vibrate(VibrationEffectFactory.create())
                        }
                    }
                    (parentFragment as? ScanBatteryBaseBottomSheet)?.handOn(BarCodeData("", "", scannedText))
                }
                // Runs even for empty text; for example, "ABC" shows "(ABC)" and hides the
                // alignment hint.
                binding?.apply {
                    tvBatteryCode.text = "($scannedText)"
                    tvAlign.isVisible = false
                }
            }
        }
        // Resets the shared scan state each time the view is created.
        viewModel.scanState.value = ScanState.INITIAL
        binding?.apply {
            ivClose.onClick {
                viewModel.onCloseClick()
            }

        }
    }


    override fun onResume() {
        super.onResume()
        binding?.apply {
            ivDummyQr.setImageResource(R.drawable.ic_dummy_qr_code_icon)
        }
        binding?.apply {
            // The camera starts once the surface is ready, through surfaceCallback.
            surfaceView.holder.addCallback(surfaceCallback)
            flashIcon.onClick {
                try {
                    // The camera source keeps its Camera in a private field; look it up by type
                    val field = CameraSource::class.java.declaredFields.firstOrNull {
                        it.type == Camera::class.java
                    }
                    camera = field?.let {
                        it.isAccessible = true
                        try {
                            it[cameraWithQrSource] as Camera
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                            null
                        }
                    }
                    val parameters: Camera.Parameters? = camera?.parameters
                    // Each tap also sets continuous-picture focus. With flashOn false the torch
                    // turns on and flashOn becomes true.
                    parameters?.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    parameters?.flashMode =
                        if (viewModel.flashOn) Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH
                    camera?.setParameters(parameters)
                    viewModel.flashOn = viewModel.flashOn.not()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The icon follows the toggled value, so flashOn true shows the flash-off
                // drawable.
                flashIcon.setImageResource(
                    if (viewModel.flashOn) R.drawable.ic_flash_off_icon
                    else R.drawable.ic_flash_new
                )
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Releases the detector, then the camera source; any exception, including an unset lateinit,
     * is printed and swallowed.
     */
    override fun onDetach() {
        super.onDetach()
        try {
            barcodeWithQrDetector.release()
            cameraWithQrSource.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, then binds the resulting view.
        binding = FragmentScanQrBinding.bind(
            inflater.inflate(
                R.layout.fragment_scan_qr,
                container,
                false
            )
        )
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
