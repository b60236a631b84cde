/*
 * Shows the entry screen of the serial scanner, whose scan and close actions go to the
 * activity-scoped ScanQrFragmentViewModel. onViewCreated decides once whether an error panel
 * appears, from the fragment's arguments under the companion object's keys. A true error flag
 * shows the battery id row and both error texts; a false or absent flag hides them. To show the
 * error state, the arguments must already hold these keys when the view is created.
 */
package com.bs.scannermodule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.teltedex.driver.databinding.FragmentEnterManualButtonBinding
import com.bs.scannermodule.viewmodels.ScanQrFragmentViewModel
import com.google.firebase.crashlytics.internal.common.f_2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterManualButtonFragment : Hilt_EnterManualButtonFragment() {

    private var binding: FragmentEnterManualButtonBinding? = null

    /**
     * Activity-scoped, so it is the same instance the driver id screen uses in that activity.
     */
    val viewModel: ScanQrFragmentViewModel by activityViewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentEnterManualButtonBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // tvScanSerial goes through f_2.L, while ivClose below uses a plain
            // setOnClickListener.
            f_2.L(tvScanSerial) {
                viewModel.onScanClick()
            }
            ivClose.setOnClickListener {
                viewModel.onCloseClick()
            }

            // getBoolean gives false when the key is absent, and the expression is null when there
            // are no arguments; in both cases the else branch runs.
            val isShowError = arguments?.getBoolean(SHOW_SERIAL_SCANNER_ERROR_VIEW)
            val errorTitle = arguments?.getString(SHOW_SERIAL_SCANNER_MESSAGE_TITLE)
            val errorMessage = arguments?.getString(SHOW_SERIAL_SCANNER_MESSAGE)
            val batteryId = arguments?.getString(SHOW_SERIAL_SCANNER_MESSAGE_BATTERY_ID)

            if (isShowError == true) {
                // toString() turns a missing string into the text "null" rather than leaving the
                // view empty, so all three strings should come with the flag.
                tvBatteryCode.text = batteryId.toString()
                tvError.text = errorTitle.toString()
                tvErrorText.text = errorMessage.toString()
                // Visibility is only written when it differs, so a view that is already visible is
                // left as it is.
                if (clBatteryId.visibility != View.VISIBLE) {
                    clBatteryId.visibility = View.VISIBLE
                }
                if (llError.visibility != View.VISIBLE) {
                    llError.visibility = View.VISIBLE
                }
            } else {
                // GONE removes the error views from the layout, so they take no space when there
                // is no error.
                if (clBatteryId.visibility != View.GONE) {
                    clBatteryId.visibility = View.GONE
                }
                if (llError.visibility != View.GONE) {
                    llError.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * These keys are only read here, in onViewCreated; this class has no factory that writes
         * them into a bundle.
         */
        const val SHOW_SERIAL_SCANNER_ERROR_VIEW = "show_serial_scanner_error_view"
        const val SHOW_SERIAL_SCANNER_MESSAGE_TITLE = "show_serial_scanner_message_title"
        const val SHOW_SERIAL_SCANNER_MESSAGE = "show_serial_scanner_message"
        const val SHOW_SERIAL_SCANNER_MESSAGE_BATTERY_ID = "show_serial_scanner_message_battery_id"
    }
}
