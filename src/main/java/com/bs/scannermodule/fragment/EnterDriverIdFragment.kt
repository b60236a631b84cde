/*
 * Lets the user type a driver id by hand as another way into a scanner flow whose state sits in a
 * ScanQrFragmentViewModel shared at activity scope. onCreateView inflates the layout binding and
 * keeps it in a nullable field. onViewCreated then passes the next, scan and close views with a
 * block each to f_2.L. The next block wraps the typed text in an Event for the view model's
 * scanData; the scan and close blocks call the view model.
 */
package com.bs.scannermodule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.teltedex.driver.databinding.FragmentEnterDriverIdBinding
import com.bs.scannermodule.viewmodels.ScanQrFragmentViewModel
import com.google.firebase.crashlytics.internal.common.f_2
import dagger.hilt.android.AndroidEntryPoint
import events.Event
import androidx.lifecycle.i

@AndroidEntryPoint
class EnterDriverIdFragment : Hilt_EnterDriverIdFragment() {

    /**
     * Set in onCreateView and null before that, so every use goes through a safe call.
     */
    private var binding: FragmentEnterDriverIdBinding? = null

    /**
     * Scoped to the hosting activity, so other fragments in that activity that use
     * activityViewModels get this same instance and its scanData.
     */
    private val viewModel: ScanQrFragmentViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentEnterDriverIdBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListeners()
        // Touches the shared view model so it is created with the activity
        viewModel
    }

    private fun initListeners() {
        binding?.apply {
            f_2.L(btnNext) {
                // Missing or empty text shows a toast instead; for input "1234" the value handed
                // on is "D1234".
                if (binding?.etEnterManual?.text?.isNotEmpty() == true) {
                    // The entered id is sent with a "D" prefix
                    viewModel.scanData.i(Event("D" + binding?.etEnterManual?.text))
                } else {
                    Toast.makeText(requireActivity(), "Please enter mandatory fields", Toast.LENGTH_SHORT).show()
                }
            }

            f_2.L(btnScan) {
                viewModel.onScanClick()
            }
            f_2.L(ivClose) {
                viewModel.onCloseClick()
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with no arguments bundle, since this screen reads none.
         */
        fun newInstance() = EnterDriverIdFragment()
    }
}
