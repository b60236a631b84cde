/*
 * Runs a swap as a chain of view-model calls. First the station details load. The button then
 * sends the partnerId and the trimmed battery id. An accepted swap starts a timeout and the first
 * status check, and each pending status schedules another check. The dialog, the main-thread
 * handler and swapTimer are the shared state: the dialog being shown is what keeps polling alive.
 * onDestroyView clears all three so nothing runs after the view is gone.
 */
package com.teltedex.driver.ui.swapbattery

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.factory.ViewModelFactory
import com.google.gson.JsonObject
import com.teltedex.driver.R
import com.teltedex.driver.androidService.DispatchTask
import com.teltedex.driver.data.network.networkDto.response.swapStation.swapTransaction.SwapTransactionResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.driverLedger.screens.LedgerScreenHelpers
import com.google.android.gms.internal.measurement.i4_2
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import java.util.Timer

/**
 * A station's swap screen (argument partnerId): shows the station, takes the id of the battery
 * the driver returns, starts the swap and asks for its status until it settles. While the swap
 * runs a dialog shows; DispatchTask 3 closes it if no answer came within SWAP_TIMEOUT_MS. A
 * settled swap opens SwapDoneFragment with both battery ids. The swap station screen's swap
 * status (SwapStationActionListener.reload) opens it for the station just used.
 */
class StationInfoFragment : Fragment() {

    /**
     * The dialog cannot be cancelled by the user, so only code dismisses it. Its isShowing state
     * also acts as the still-polling flag.
     */
    lateinit var dialog: AlertDialog
    private lateinit var viewModel: SwapBatteryViewModel
    /**
     * A main-looper handler keeps the repeated status checks on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * There is one timer per accepted swap, replaced each time a swap is accepted.
     */
    private var swapTimer: Timer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_station_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument gives an empty partnerId, which is still sent.
        val partnerId = arguments?.getString("partnerId").orEmpty()
        val progress = view.findViewById<View>(R.id.progress)!!
        dialog = AlertDialog.Builder(requireContext()).setMessage(R.string.station_info_swapping).setCancelable(false).create()
        viewModel = ViewModelProvider(this, ViewModelFactory(requireActivity().application, AppRepository()))[SwapBatteryViewModel::class.java]

        // Each event is acted on once; an already-consumed event matches no branch and is ignored.
        viewModel.stationDetailsState.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is ApiLoading -> progress.isVisible = true
                is ApiSuccess -> {
                    progress.isVisible = false
                    view.findViewById<TextView>(R.id.stationName)!!.text = result.data.data.station.name
                    view.findViewById<TextView>(R.id.stationAddress)!!.text = result.data.data.station.address
                }
                is ErrorState<*> -> {
                    progress.isVisible = false
                    showMessage(result.message)
                }
            }
        }
        viewModel.swapTransactionState.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is ApiLoading -> dialog.show()
                is ApiSuccess -> {
                    // The swap station screen confirms the initiated swap and refetches its list when next shown.
                    LedgerScreenHelpers.putPreference(i4_2.d, "station_swap", true)
                    // An earlier timer is cancelled so a second swap does not leave an old timeout
                    // pending.
                    swapTimer?.cancel()
                    // java.util.Timer runs the task on its own background thread, not on the main
                    // thread.
                    swapTimer = Timer().also { it.schedule(DispatchTask(this, 3), SWAP_TIMEOUT_MS) }
                    // The first status check goes out at once, and later ones are scheduled in
                    // onStatus.
                    viewModel.checkSwapTransactionStatus(result.data.data.transaction.transactionId)
                }
                is ErrorState<*> -> {
                    dialog.dismiss()
                    showMessage(result.message)
                }
            }
        }
        // Loading is ignored here so each poll does not show the dialog again.
        viewModel.swapStatusState.observe(viewLifecycleOwner) { event ->
            when (val result = event.getContentIfNotHandled()) {
                is ApiSuccess -> onStatus(result.data)
                is ErrorState<*> -> {
                    dialog.dismiss()
                    showMessage(result.message)
                }
            }
        }
        view.findViewById<View>(R.id.swapButton)!!.setOnClickListener {
            val request = JsonObject()
            request.addProperty("partnerId", partnerId)
            // trim strips surrounding spaces, and an empty input is still sent.
            request.addProperty("batteryId", view.findViewById<EditText>(R.id.batteryIdInput)!!.text.toString().trim())
            viewModel.performBatterySwapTransaction(request)
        }
        viewModel.fetchStationDetails(partnerId)
    }

    // A swap still running is asked about again after STATUS_INTERVAL_MS, while the dialog shows.
    private fun onStatus(response: SwapTransactionResponse) {
        val transaction = response.data.transaction
        // Status strings are compared exactly, and anything other than "success" or "failed"
        // counts as still running.
        when (response.data.response.status) {
            "success" -> {
                swapTimer?.cancel()
                dialog.dismiss()
                val details = response.data.response.transactionDetails
                // oldBatteryId is the battery the driver inserted, and newBatteryId is the one
                // taken out.
                findNavController().navigate(
                    R.id.navigation_swap_done,
                    bundleOf("oldBatteryId" to details.insertedBatteryId, "newBatteryId" to details.takenBatteryId)
                )
            }
            "failed" -> {
                swapTimer?.cancel()
                dialog.dismiss()
                showMessage(response.message)
            }
            else -> if (dialog.isShowing) {
                handler.postDelayed({ viewModel.checkSwapTransactionStatus(transaction.transactionId) }, STATUS_INTERVAL_MS)
            }
        }
    }

    private fun showMessage(message: String?) {
        message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending status check.
        handler.removeCallbacksAndMessages(null)
        swapTimer?.cancel()
        swapTimer = null
        // The dialog is dismissed so its window does not outlive the view.
        dialog.dismiss()
    }

    companion object {
        /**
         * With checks 2 seconds apart, at most about 30 checks run before the timeout.
         */
        const val SWAP_TIMEOUT_MS = 60_000L
        const val STATUS_INTERVAL_MS = 2_000L
    }
}
