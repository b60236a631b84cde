/*
 * Lets the user type a serial number by hand, attach a photo of it, and pass the serial to the
 * activity-scoped ScanQrFragmentViewModel through manualSerialEvent. The picked image's URI goes
 * into the view model's picture field. Whether the upload message is visible also serves as the
 * flag for whether a picture is attached. The view model sends events back that reshow the upload
 * message or show and hide an error line, and each event is used once through
 * getContentIfNotHandled.
 */
package com.bs.scannermodule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import com.teltedex.driver.ui.wallet.FunctionObserver
import com.bs.scannermodule.viewmodels.ScanQrFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import events.Event
import databinding.FragmentEnterSerialManualBinding

@AndroidEntryPoint
class EnterSerialManualFragment : Hilt_EnterSerialManualFragment() {
    /**
     * Renames the generated getter so it does not clash with the explicit getScanViewModel()
     * below, since both would otherwise compile to the same JVM method.
     */
    @get:JvmName("scanViewModelDelegate")
    private val scanViewModel: ScanQrFragmentViewModel by activityViewModels()
    /**
     * Registered as a field initializer because activity result callers must be registered before
     * the fragment is started.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        // A picked picture stands in the upload area and goes with the serial.
        if (uri != null) {
            // A null uri means the picker was cancelled, so the current picture stays.
            scanViewModel.picture = uri.toString()
            binding?.ivDummyQr?.setImageURI(uri)
            binding?.ivClose?.visibilityVisible()
            binding?.uploadMessage?.visibilityGone()
        }
    }
    /**
     * Set in onCreateView. The ?. chains make callbacks that run without a view do nothing.
     */
    private var binding: FragmentEnterSerialManualBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnterSerialManualBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            btnNext.setOnClickListener {
                // Only returns to the previous screen and submits nothing.
                parentFragmentManager.popBackStackImmediate()
            }
            ivClose.setOnClickListener {
                binding?.ivClose?.visibilityGone()
                binding?.ivDummyQr?.setImageDrawable(null)
                // An empty string marks that no picture is attached.
                scanViewModel.picture = ""
                binding?.uploadMessage?.visibilityVisible()
            }
            uploadImageView.setOnClickListener {
                pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            btnScan.singleClick {
                // Whitespace-only input such as "  " counts as empty and is rejected.
                if (binding?.etManualSerial?.text.toString().trim().isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Enter the valid serial number",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (binding?.uploadMessage?.isVisible == true) {
                    Toast.makeText(
                        requireContext(), "Please valid serial picture", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The text is sent as typed, untrimmed, so " AB12 " keeps its spaces.
                    scanViewModel.manualSerialEvent.value = Event(binding?.etManualSerial?.text.toString())
                }
            }
            etManualSerial.addTextChangedListener {
                // Only clearing the field hides the error, and typing new text leaves it shown.
                if (it.isNullOrEmpty()) {
                    binding?.tvError?.visibilityGone()
                }
            }
        }
        scanViewModel.apply {
            showUploadMessageEvent.observe(viewLifecycleOwner, FunctionObserver({ event ->
                event.getContentIfNotHandled()?.let {
                    binding?.uploadMessage?.visibilityVisible()
                }

            }))
            errorEvent.observe(viewLifecycleOwner, FunctionObserver({ event ->
                event.getContentIfNotHandled()?.let {
                    // The pair holds the message first and whether to show it second.
                    if (it.second) {
                        binding?.tvError?.text = it.first
                        binding?.tvError?.visibilityVisible()
                    } else {
                        binding?.tvError?.visibilityGone()
                    }

                }
            }))


        }
    }

    fun getScanViewModel(): ScanQrFragmentViewModel = scanViewModel

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
