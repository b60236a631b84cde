/*
 * Turns view-model events into screen updates for the swap station fragment, with one instance per
 * type code choosing which response it handles: 0 a swap submission, 1 the driver's swap history,
 * 2 the driver's status, and any other value a station status check. Every branch unwraps a
 * SingleUseEvent into an ApiResult and reacts to loading, success or error, showing and hiding the
 * fragment's progress around the call. Branches share the fragment's mainContainer, swapCount,
 * stationMode and stationId fields: branch 2 sets mainContainer, and branch 0 counts swaps against
 * it and resets all four once it is used up.
 */
package com.teltedex.driver.ui.swapstation.fragment

import android.view.View
import com.teltedex.driver.data.network.networkDto.response.swapStation.driverStatus.StationDriverStatusResponse
import com.teltedex.driver.data.network.networkDto.response.swapStation.stationsSwaps.DriverSwapsResponse
import com.teltedex.driver.data.network.networkDto.response.swapStation.status.SwapStationStatusResponse
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ConfirmDialog
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import adapters.SwapTransactionAdapter

class SwapStationStateObserver(
    val fragment: SwapStationFragment,
    val type: Int
):(Any?)->Unit {
    /**
     * The event is cast without a check, so a value that is not a SingleUseEvent throws; a null
     * content skips the branch entirely.
     */
    override fun invoke(event: Any?) {
        when(type) {
            0->{
                ((event as SingleUseEvent<*>).getContentIfNotHandled() as ApiResult?).run {
                    this?.let {
                        when (it) {
                            is ApiLoading -> {
                                fragment.showProgress()
                            }

                            is ApiSuccess -> {
                                fragment.hideProgress()
                                // The prefix increment plus the assignment raise swapCount by
                                // exactly one. Example: with mainContainer 2 and swapCount 0, the
                                // count becomes 1 and 2 − 1 = 1, so batteries remain; the next
                                // success makes it 2, 2 − 2 = 0, and the block below resets.
                                fragment.swapCount = ++fragment.swapCount
                                val hasBatteriesLeft =
                                    fragment.mainContainer - fragment.swapCount > 0
                                if (!hasBatteriesLeft) {
                                    // Once the count is used up, the fragment returns to station
                                    // mode with an empty station id and both counters at zero, so
                                    // a later swap starts counting from scratch.
                                    fragment.apply {
                                        stationMode = true
                                        stationId = ""
                                        mainContainer = 0
                                        swapCount = 0
                                    }
                                }
                                // Closes the fragment held in fragment.fragment before the
                                // confirmation dialog opens; the dialog shows swap status only
                                // while batteries remain.
                                fragment.fragment.dismiss()
                                ConfirmDialog(
                                    activity = fragment.requireActivity(),
                                    actionListener = SwapStationActionListener(fragment),
                                    shouldShowSwapStatus = hasBatteriesLeft
                                ).show()
                                // Reloads swap history for the fragment's current driver and date
                                // range after each successful swap.
                                fragment.viewModel?.fetchDriverSwaps(
                                    fragment.driverId, fragment.startDate, fragment.endDate
                                )
                            }

                            is ErrorState -> {
                                fragment.hideProgress()
                                // A failed submission shows the invalid-id toast and also any
                                // error message as a snackbar.
                                fragment.fragment.showInvalidIdToast()
                                it.message?.also { message ->
                                    SnackbarHelper.showSnackbar(fragment.binding!!.icon, message, 0)
                                }
                            }
                        }
                    }
                }
            }

            1->{
                ((event as SingleUseEvent<*>).getContentIfNotHandled() as ApiResult?).run {
                    // Touches the binding only while the fragment is added and not being removed,
                    // since every binding access uses !! and would throw on a null binding.
                    if (this != null && !fragment.isRemoving && fragment.isAdded){
                        // Stops the pull-to-refresh indicator for any result, loading included.
                        fragment.binding!!.status.isRefreshing = false
                        when(this){
                            is ApiLoading->{
                                fragment.showProgress()
                            }

                            is ApiSuccess->{
                                fragment.hideProgress()
                                (data as DriverSwapsResponse?)?.apply {
                                    // A non-empty history gets a new adapter and shows the list,
                                    // footer and container while hiding the subtitle; an empty one
                                    // hides the footer and container and shows the subtitle
                                    // instead.
                                    if (data.stationSwaps.isNotEmpty()) {
                                        val adapter = SwapTransactionAdapter(data.stationSwaps)
                                        fragment.binding!!.secondary.adapter = adapter
                                        fragment.binding!!.footer.visibility = View.VISIBLE
                                        fragment.binding!!.container.visibility = View.VISIBLE
                                        fragment.binding!!.secondary.visibility = View.VISIBLE
                                        fragment.binding!!.subtitle.visibility = View.GONE
                                    } else {
                                        fragment.binding!!.run {
                                            footer.visibility = View.GONE
                                            container.visibility = View.GONE
                                            subtitle.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                            is ErrorState->{
                                fragment.hideProgress()
                                message?.also { message ->
                                    SnackbarHelper.showSnackbar(fragment.binding!!.icon, message, 0)
                                }
                            }
                        }
                    }
                }
            }
            2->{
                ((event as SingleUseEvent<*>).getContentIfNotHandled() as ApiResult?).run {
                    this?.let {
                        when (it) {
                            is ApiLoading -> {
                                fragment.showProgress()
                            }

                            is ApiSuccess -> {
                                fragment.hideProgress()
                                val data: StationDriverStatusResponse? = it.data as StationDriverStatusResponse?
                                if (data?.data?.driverData != null) {
                                    // Only an active or toBeActivated driver updates mainContainer
                                    // with the battery count; other statuses or a missing
                                    // driverData keep the previous value.
                                    if (data.data.driverData.status == "active" || data.data.driverData.status == "toBeActivated"){
                                        fragment.mainContainer = data.data.driverData.noOfBatteries
                                    }
                                }
                            }

                            is ErrorState -> {
                                fragment.hideProgress()
                                it.message?.also { message ->
                                    SnackbarHelper.showSnackbar(fragment.binding!!.icon, message, 0)
                                }
                            }
                        }
                    }
                }
            }

            else->{
                ((event as SingleUseEvent<*>).getContentIfNotHandled() as ApiResult?).run {
                    // Uses the same added-and-not-removing guard as the swap history branch.
                    if (this != null && !fragment.isRemoving && fragment.isAdded) {
                        when (this) {
                            is ApiLoading -> {
                                fragment.showProgress()
                            }

                            is ApiSuccess -> {
                                fragment.hideProgress()
                                val data: SwapStationStatusResponse? = this.data as SwapStationStatusResponse?
                                if (data?.data?.status?.isNotEmpty() == true) {
                                    // An exact "online" status leaves station mode, closes the
                                    // inner fragment and reopens the bottom sheet; any other
                                    // non-empty status counts as offline, and an empty or missing
                                    // status does nothing.
                                    if (data.data.status.contentEquals("online")) {
                                        fragment.stationMode = false
                                        fragment.fragment.dismiss()
                                        fragment.showBottomSheet()
                                    } else {
                                        // The fixed offline text is shown only when the result
                                        // carries a message, and the message's own text is not
                                        // used.
                                        fragment.fragment.showInvalidIdToast()
                                        message?.also { message ->
                                            SnackbarHelper.showSnackbar(
                                                fragment.binding!!.icon,
                                                "Station offline",
                                                0
                                            )
                                        }
                                    }
                                }
                            }

                            is ErrorState -> {
                                fragment.hideProgress()
                                fragment.fragment.showInvalidIdToast()
                                message?.also { message ->
                                    SnackbarHelper.showSnackbar(
                                        fragment.binding!!.icon,
                                        message,
                                        0
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
