/*
 * Shows a bottom sheet whose layout holds a manual-entry field, and shares the activity-scoped
 * ScanQrFragmentViewModel with other screens of the same activity. After the view is created, it
 * hands the field and a callback to f_2.L, and that callback sets enterManualEvent to Event(true).
 */
package com.bs.scannermodule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.teltedex.driver.R
import com.bs.scannermodule.viewmodels.ScanQrFragmentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.internal.common.f_2
import dagger.hilt.android.AndroidEntryPoint
import k6.FragmentEnterManualBinding
import events.Event

@AndroidEntryPoint
class EnterManualFragment constructor(): Hilt_EnterManualFragment() {
    /**
     * This is set in onCreateView and read in onViewCreated; the ?.let there skips all wiring if
     * it is null.
     */
    private var binding: FragmentEnterManualBinding?=null
    private val viewModel: ScanQrFragmentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves attaching the view to the fragment host.
        binding = FragmentEnterManualBinding.bind(inflater.inflate(R.layout.fragment_enter_manual, container, false))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.let {
            f_2.L(it.etEnterManual) {
                // A fresh Event wrapper is set each time, so repeated triggers emit again even
                // though the payload is always true.
                viewModel.enterManualEvent.value = Event(true)
            }
        }
    }
}
