/*
 * Routes an entered code and a reload request for the swap-station fragment. While the fragment is
 * in station mode, the code is taken as the station id and checked for online status. Otherwise
 * the code is paired with the stored station id to run a swap transaction, so station mode must
 * have set that id first. Reload reopens the station-info screen for the same station.
 */
package com.teltedex.driver.ui.swapstation.fragment;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.teltedex.driver.R;
import com.teltedex.driver.data.network.networkDto.request.swapStation.SwapTransactionRequest;
import com.teltedex.driver.utils.Reloadable;

public final class SwapStationActionListener implements Reloadable {
    public final SwapStationFragment fragment;

    public SwapStationActionListener(SwapStationFragment swapStationFragment) {
        this.fragment = swapStationFragment;
    }

    public void onStationCodeSubmitted(String enteredCode) {
        SwapStationFragment swapStationFragment = this.fragment;
        if (swapStationFragment.stationMode) {
            // The id is stored even when the view model is null, so a later swap still sees it.
            swapStationFragment.stationId = enteredCode;
            SwapStationViewModel swapStationViewModel = swapStationFragment.viewModel;
            if (swapStationViewModel != null) {
                swapStationViewModel.checkStationOnlineStatus(enteredCode);
            }
        } else {
            SwapStationViewModel swapStationViewModel = swapStationFragment.viewModel;
            if (swapStationViewModel != null) {
                // The request body pairs the stationId stored earlier with the code just entered.
                SwapTransactionRequest.SwapTransactionRequestBody swapTransactionRequestBody = new SwapTransactionRequest.SwapTransactionRequestBody(swapStationFragment.stationId, enteredCode);
                swapStationViewModel.performSwapTransaction(swapTransactionRequestBody);
            }
        }
    }

    /**
     * The confirmation's swap status, offered while batteries remain: the swap screen of the
     * station just used, where the next battery is swapped by its id.
     */
    @Override
    public void reload() {
        Bundle args = new Bundle();
        // The station-info destination reads the station under the "partnerId" key.
        args.putString("partnerId", this.fragment.stationId);
        NavHostFragment.findNavController(this.fragment).navigate(R.id.navigation_station_info, args);
    }
}
