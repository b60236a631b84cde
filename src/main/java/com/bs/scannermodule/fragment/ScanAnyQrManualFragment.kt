/*
 * Lets the user type a QR id and choose a QR type by hand instead of scanning. Type options come
 * from the "qrTypes" argument; their labels fill a picker dialog that writes the chosen label into
 * the type field. One button pops the back stack and the close icon dispatches a back press. The
 * block given to f_2.L checks both fields and hands the id, wrapped in an Event, to
 * scannedQrLiveData on the view model shared with the host activity.
 */
package com.bs.scannermodule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import databinding.FaqTicketsBinding
import com.bs.scannermodule.models.DropDownData
import com.bs.scannermodule.viewmodels.ScanQrFragmentViewModel
import com.google.firebase.crashlytics.internal.common.f_2
import dagger.hilt.android.AndroidEntryPoint
import events.Event
import androidx.lifecycle.i

@AndroidEntryPoint
class ScanAnyQrManualFragment : Hilt_ScanAnyQrManualFragment() {

    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * gets this same instance.
     */
    val viewModel: ScanQrFragmentViewModel by activityViewModels()
    private var _binding: FaqTicketsBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!
    /**
     * Registered when the fragment is constructed, as the Activity Result API requires; the empty
     * callback ignores any result.
     */
    private val qrTypesResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FaqTicketsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // If the argument is missing, the unchecked cast is skipped and no picker is wired.
        val dropDownData = arguments?.getSerializable("qrTypes")
            ?.let { it as List<DropDownData?> }
        binding.tvHeader.text = "Enter manually"
        dropDownData?.let { listDropDown ->
            val labels = listDropDown.map { it?.label.orEmpty() }
            binding.etQrType.setOnClick {
                AlertDialog.Builder(requireActivity())
                    .setItems(labels.toTypedArray()) { _, which ->
                        binding.etQrType.setText(labels[which].orEmpty())
                    }
                    .show()
            }
        }

        binding.btnScan.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.ivClose.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        f_2.L(binding.btnNext) {
            // The type text is lowercased before matching QrTypes.BATTERY.type; on a match an id
            // of 123 becomes B123.
            if (binding.etQrId.getFieldValue().isNotEmpty() && binding.etQrType.getFieldValue().isNotEmpty()) {
                // Battery codes are sent with a "B" prefix
                val qrId = if (binding.etQrType.text.lowercase() == QrTypes.BATTERY.type) "B${binding.etQrId.getFieldValue()}" else binding.etQrId.getFieldValue()
                viewModel.scannedQrLiveData.i(Event(qrId))
            } else {
                // Shown when either the id or the type field is empty.
                Toast.makeText(requireActivity(), "Please enter mandatory fields", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
