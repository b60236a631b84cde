/*
 * Shows the scan-failure screen and turns each button tap into either a one-shot Event posted on
 * the activity-scoped ScanQrFragmentViewModel or a call to its onScanQr. The binding is set in
 * onCreateView and read in onViewCreated, so the click handlers are attached only after inflation.
 */
package com.bs.scannermodule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.teltedex.driver.R
import com.bs.scannermodule.viewmodels.ScanQrFragmentViewModel
import com.google.firebase.crashlytics.internal.common.onClick
import events.Event
import databinding.ScanErrorBinding

/**
 * The fragment framework constructs it through its public no-arg constructor.
 */
class ScanErrorFragment constructor() : Fragment() {
    /**
     * Null until onCreateView runs; binding?.run then skips all handler wiring if it is still
     * null.
     */
    private var binding: ScanErrorBinding? = null
    /**
     * Scoped to the hosting activity, so events posted here reach observers that share that
     * activity's instance.
     */
    private val viewModelDelegate: ScanQrFragmentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val localBinding = ScanErrorBinding.inflate(inflater, container, false)
        binding = localBinding

        return localBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            clScanAgain.onClick {
                // The label text picks the action: when it equals the serial_number string,
                // qrLiveData is posted instead of starting a scan.
                if (tvBatteryCode.text == getString(R.string.serial_number)) {
                    viewModel.qrLiveData.value = Event(true)
                } else {
                    viewModel.onScanQr()
                }
            }

            clEnterManual.onClick {
                viewModel.enterManualLiveData.value = Event(true)
            }
            clScanNext.onClick {
                viewModel.onScanQr()
            }
            dualEnterAgain.onClick {
                viewModel.enterManualLiveData.value = Event(true)
            }
            scanNextApi.onClick {
                viewModel.scanNextLiveData.value = Event(true)
            }
            dualScanAgain.onClick {
                viewModel.onScanQr()
            }
            dualScanQr.onClick {
                // Same choice keyed on the SCAN_QR button name; any other label posts
                // scanQrLiveData.
                if (tvScanQr.text == QRButtonTypes.SCAN_QR.btnName) {
                    viewModel.qrLiveData.value = Event(true)
                } else {
                    viewModel.scanQrLiveData.value = Event(true)
                }
            }
        }
        // Touches the shared view model so it is created together with the view
        viewModel
    }

    /**
     * Every access goes through the activityViewModels delegate.
     */
    val viewModel: ScanQrFragmentViewModel
        get() = viewModelDelegate


}
