/*
 * Collects a battery serial by hand along with an uploaded QR picture, and posts the serial to the
 * activity-scoped view model. The scan, close and upload views share one click-listener class that
 * is told apart by an index. btnNext checks first for an empty serial, then for a hidden upload
 * message, before setting manualSerialEvent. Two observers react to the view model:
 * showUploadMessageEvent reveals the upload message, which unblocks btnNext, and errorEvent shows
 * or hides the error text.
 */
package com.bs.scannermodule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import b4.FaqTicketsBinding
import com.teltedex.driver.R
import com.bs.scannermodule.viewmodels.ScanQrFragmentViewModel
import com.google.firebase.crashlytics.internal.common.f_2
import dagger.hilt.android.AndroidEntryPoint
import events.Event

@AndroidEntryPoint
class EnterQrManualFragment constructor() : Hilt_EnterQrManualFragment() {
    /**
     * This is assigned in onCreateView; every later access uses ?. so missing views are skipped.
     */
    private var binding: FaqTicketsBinding? = null
    val viewModel: ScanQrFragmentViewModel by activityViewModels()
    /**
     * The argument is ignored; this just delegates to the no-arg constructor.
     */
    constructor(initialValue: Int) : this()
    companion object {
        const val initialValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FaqTicketsBinding.bind(
            inflater.inflate(
                R.layout.fragment_scan_qr_manual,
                container,
                false
            )
        )
        // binding was assigned in the statement just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // 0: scan button, 1: close icon, 2: upload image
            btnScan?.setOnClickListener(EnterQrManualClickListener(this@EnterQrManualFragment, 0))
            (ivClose as View?)?.setOnClickListener(EnterQrManualClickListener(this@EnterQrManualFragment, 1))
            uploadImageView?.setOnClickListener(EnterQrManualClickListener(this@EnterQrManualFragment, 2))
            btnNext?.let {
                f_2.L(it) {
                    // The text is trimmed only for this check, so "   " counts as empty and shows
                    // the toast.
                    if (binding?.etManualSerial?.text?.trim().toString().isNullOrEmpty()) {
                        Toast.makeText(requireContext(), "Enter the valid Battery Id", Toast.LENGTH_SHORT).show()
                    } else {
                        // A GONE upload message means no picture was confirmed yet; if the layout
                        // has no uploadMessage view (null), this check is passed and the serial is
                        // posted.
                        if (binding?.uploadMessage != null && binding?.uploadMessage?.visibility == View.GONE){
                            Toast.makeText(requireContext(), "Please upload  valid Qr picture", Toast.LENGTH_SHORT).show()
                        }else {
                            // The posted value is the untrimmed text, so surrounding spaces are
                            // kept.
                            val uploadImage = binding?.etManualSerial?.text.toString()
                            viewModel.manualSerialEvent.value = Event(uploadImage)
                        }
                    }
                }
            }
        }
        // Bound to viewLifecycleOwner; a null content skips the block, and this observer only ever
        // makes the message visible, never hides it.
        viewModel.showUploadMessageEvent.observe(viewLifecycleOwner) { event ->
            val bool = event.getContentIfNotHandled()
            bool?.let {
                binding?.apply {
                    if (uploadMessage != null && uploadMessage?.visibility != View.VISIBLE) {
                    uploadMessage?.visibility = View.VISIBLE
                }
                }
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            val pair = event.getContentIfNotHandled()
            pair?.let {
                val exception = it.first
                // first carries the message text and second decides whether the error is shown
                // (true) or hidden (false).
                if (it.second) {
                    binding?.apply {
                        // The text is replaced before the view is made visible, so a stale message
                        // is never shown.
                        tvError?.text = exception
                        if (tvError != null && tvError?.visibility != View.VISIBLE) {
                            tvError?.visibility = View.VISIBLE
                        }
                    }
                } else {
                    binding?.apply {
                        // Hiding leaves the old text in place until the next true event overwrites
                        // it.
                        if (tvError != null && tvError?.visibility != View.GONE) {
                            tvError?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

}
