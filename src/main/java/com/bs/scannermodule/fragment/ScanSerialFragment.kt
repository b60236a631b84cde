/*
 * Drives a camera scanning screen, passes a scanned battery code to the parent sheet and can swap
 * in a driver-id entry screen. onCreateView builds the view binding by hand, and onResume wires
 * the camera surface and the flash button. onViewCreated subscribes to the activity-scoped
 * ScanQrFragmentViewModel and sets the close and manual-entry taps. The injected detector and
 * camera source are released in onDetach, while the binding is cleared in onDestroy, so code must
 * reach the views through the nullable binding.
 */
package com.bs.scannermodule.fragment

import android.content.Context
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import b4.FaqTicketsBinding
import com.teltedex.driver.R
import com.bs.scannermodule.bottomsheet.ScanBatteryBaseBottomSheet
import com.bs.scannermodule.models.BarCodeData
import com.bs.scannermodule.viewmodels.ScanQrFragmentViewModel
import com.google.android.material.textview.MaterialTextView
import detector.BarcodeWithQrDetector
import b9.VibrationEffectFactory
import app.ui.listeners.ScanSurfaceCallback
import dagger.hilt.android.AndroidEntryPoint
import events.Event
import javax.inject.Inject
import x6.ScanState
import camera.CameraSource

@AndroidEntryPoint
class ScanSerialFragment: Hilt_ScanSerialFragment(){
    /**
     * Set only in onCreateView and cleared in onDestroy; it is null before the view exists and
     * after destruction.
     */
    private var _binding: FaqTicketsBinding? = null
    val binding get() = _binding
    @Inject
    lateinit var barcodeWithQrDetector : BarcodeWithQrDetector
    @Inject
    lateinit var cameraWithQrSource: CameraSource
    /**
     * Filled by the flash click listener with the Camera found inside cameraWithQrSource; it stays
     * null until the flash icon is first tapped.
     */
    var camera : Camera?= null
    /**
     * activityViewModels shares one instance across fragments of the same activity, so the click
     * listeners and this fragment read and write the same state.
     */
    val viewModel: ScanQrFragmentViewModel by activityViewModels()
    /**
     * Holds the last code delivered by the camera event, and it is stored even when empty.
     */
    var batteryCode : String = ""

    /**
     * This one instance is added to the surface holder in onResume and removed by the close
     * listener, so the removal matches the callback that was added.
     */
    val surfaceCallback = ScanSurfaceCallback(this, 3)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the root must be a ConstraintLayout or the cast below throws
        // ClassCastException.
        val view = inflater.inflate(R.layout.fragment_scan_serial, container, false)
        val layout = view as ConstraintLayout
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.cvSurfaceView
        val cvSurfaceView = ViewBindings.findChildViewById<CardView>(view, R.id.cvSurfaceView)
        if (cvSurfaceView != null) {
            missingId = R.id.flashIcon
            val flashIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.flashIcon)
            if (flashIcon != null) {
                missingId = R.id.ivClose
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose)
                if (ivClose != null) {
                    missingId = R.id.ivDummyQr
                    val ivDummyQr = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivDummyQr)
                    if (ivDummyQr != null) {
                        missingId = R.id.llBaseContainer
                        val llBaseContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.llBaseContainer)
                        if (llBaseContainer != null) {
                            missingId = R.id.llButtonCustom
                            val llButtonCustom = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.llButtonCustom)
                            if (llButtonCustom != null) {
                                missingId = R.id.surfaceView
                                val surfaceView = ViewBindings.findChildViewById<SurfaceView>(view, R.id.surfaceView)
                                if (surfaceView != null) {
                                    missingId = R.id.tvAlign
                                    val tvAlign = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvAlign)
                                    if (tvAlign != null) {
                                        missingId = R.id.tvBatteryCode
                                        val tvBatteryCode = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvBatteryCode)
                                        if (tvBatteryCode != null) {
                                            missingId = R.id.tvBatteryQrMissing
                                            val tvBatteryQrMissing = ViewBindings.findChildViewById<MaterialTextView>(view,
                                                R.id.tvBatteryQrMissing)
                                            if (tvBatteryQrMissing != null) {
                                                missingId = R.id.tvEnterBatteryQrManual
                                                val tvEnterBatteryQrManual = ViewBindings.findChildViewById<MaterialTextView>(view,
                                                    R.id.tvEnterBatteryQrManual)
                                                if (tvEnterBatteryQrManual != null) {
                                                    missingId = R.id.tvScanTitle
                                                    val tvScanTitle = ViewBindings.findChildViewById<MaterialTextView>(view,
                                                        R.id.tvScanTitle)
                                                    if (tvScanTitle != null) {
                                                        // The root layout fills both of the first two slots,
                                                        // and newBinding.root is the view returned to the
                                                        // system.
                                                        val newBinding = FaqTicketsBinding(layout, layout, cvSurfaceView, flashIcon,
                                                            ivClose, ivDummyQr, llBaseContainer, llButtonCustom, surfaceView,
                                                            tvAlign, tvBatteryCode, tvBatteryQrMissing, tvEnterBatteryQrManual,
                                                            tvScanTitle, 9)
                                                        _binding = newBinding
                                                        return newBinding.root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, in which case missingId names the first
        // absent child. For example, a missing tvAlign puts its resource name into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, binding is null and every binding?. block in the fragment does nothing.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        try {
            // Both calls share one try block: if release throws, stop is skipped and the exception
            // is only printed.
            barcodeWithQrDetector.release()
            cameraWithQrSource.stop()
        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dummy image, surface callback and flash listener are set
        // again each time the fragment comes back.
        binding?.apply {
            (ivDummyQr as AppCompatImageView).setImageResource(R.drawable.ic_dummy_qr_code_icon)
            (surfaceView as SurfaceView).holder.addCallback(surfaceCallback)
            (flashIcon as AppCompatImageView).setOnClickListener(ScanSerialClickListener(this@ScanSerialFragment, this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.apply {
            // The event content is read through getContentIfNotHandled; a null result is ignored.
            camera.observe(viewLifecycleOwner){ eventData ->
                (eventData.getContentIfNotHandled() as String?)?.let {
                    batteryCode = it
                    // An empty code only updates batteryCode: the camera source keeps running and
                    // nothing is handed on.
                    if (batteryCode.isNotEmpty()){
                        // The camera source is stopped first, then the code is shown and passed
                        // on.
                        cameraWithQrSource.stop()
                        binding?.apply {
                            (tvBatteryCode as MaterialTextView).text = "($batteryCode)"
                            val alignView = tvAlign as MaterialTextView
                            if (alignView.visibility != android.view.View.GONE){
                                alignView.visibility = android.view.View.GONE
                            }
                        }
                        // API 31 and up take the default vibrator from VibratorManager; older
                        // versions use the deprecated VIBRATOR_SERVICE lookup.
                        val vibrator = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                            val vibratorManager = requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as android.os.VibratorManager
                            vibratorManager.defaultVibrator
                        } else {
                            @Suppress("DEPRECATION")
                            requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator
                        }

                        // VibrationEffect exists only from API 26, so older devices get no
                        // vibration.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffectFactory.create())
                        }
                        (parentFragment as? ScanBatteryBaseBottomSheet)?.handOn(BarCodeData(batteryCode, "", ""))
                    }
                }
            }

            // Only a true content replaces llBaseContainer with a new EnterDriverIdFragment; false
            // or null content does nothing.
            enterDriverIdEvent.observe(viewLifecycleOwner){
                (it.getContentIfNotHandled() as Boolean?)?.let { enterManualBatteryCodeEventContent ->
                    if (enterManualBatteryCodeEventContent){
                        childFragmentManager.beginTransaction()
                            .replace(R.id.llBaseContainer, EnterDriverIdFragment.newInstance())
                            .commit()
                    }
                }
            }

            // Set after both observers are registered, marking the screen as serial scanning each
            // time the view is created.
            scanState.value = ScanState.SERIAL
            // The close icon gets the binding-first constructor, giving action 1: remove the
            // surface callback, then close.
            binding?.let {
                (it.ivClose as AppCompatImageView).setOnClickListener(ScanSerialClickListener(it, this@ScanSerialFragment))
                // "Enter manually" asks for the serial by hand, "Battery QR missing" for the battery id by hand.
                (it.tvEnterBatteryQrManual as MaterialTextView).setOnClickListener { onEnterManualClicked() }
                (it.tvBatteryQrMissing as MaterialTextView).setOnClickListener { enterBatteryQrManualEvent.value = Event(true) }
            }
        }
    }



}
