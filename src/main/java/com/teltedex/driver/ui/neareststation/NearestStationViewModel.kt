/*
 * Loads nearest stations and station-type tabs for the screen, keeping each result in its own
 * private holder with a public alias. A public fetch or get method launches its suspend worker in
 * viewModelScope. The worker first sends a loading event. It then checks that the active network
 * uses Wi-Fi, cellular or Ethernet, calls the repository's api, and maps the Retrofit response
 * through a companion helper. Offline, network and parsing failures become ErrorState events whose
 * message comes from string resources, so observers see loading first and an outcome after it.
 */
package com.teltedex.driver.ui.neareststation

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.lifecycle.q0_2
import androidx.lifecycle.i
import androidx.lifecycle.viewModelScope

import com.teltedex.driver.BaseViewModel
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.nearestStationResponse.NearestStationResponse
import com.teltedex.driver.data.network.networkDto.response.nearestStationResponse.StationTypeTabsResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.gson.Gson
import com.google.gson.b

import java.io.IOException

import kotlinx.coroutines.launch

import retrofit2.Response

class NearestStationViewModel(
    app: Application,
    appRepository: AppRepository,
) : BaseViewModel(app) {

    private val repository: AppRepository = appRepository

    /**
     * Written only inside this class; stationState below refers to this same instance under a
     * public name.
     */
    private val mutableStationState = q0_2<SingleUseEvent<NearestStationResponse>>()
    val stationState: q0_2<SingleUseEvent<NearestStationResponse>> = mutableStationState

    private val mutableTabsState = q0_2<SingleUseEvent<StationTypeTabsResponse>>()
    val tabsState: q0_2<SingleUseEvent<StationTypeTabsResponse>> = mutableTabsState

    /**
     * The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is cleared;
     * callers get results only through stationState.
     */
    fun fetchNearestStationResponse(url: String, lat: Double, lng: Double) {
        viewModelScope.launch {
            nearestStationResponseData(url, lat, lng)
        }
    }

    fun getStationTypeTabs() {
        viewModelScope.launch {
            stationTypeTabs()
        }
    }

    /**
     * The station argument is passed on unchanged as the api call's first parameter, with latitude
     * and longitude after it.
     */
    suspend fun nearestStationResponseData(station: String, latitude: Double, longitude: Double) {

        // Loading is sent before the connectivity check, so observers see it even when the request
        // ends at once with the no-internet error.
        mutableStationState.i(SingleUseEvent(ApiLoading()))

        try {
            // Connected means an active network over Wi-Fi, cellular or Ethernet
            val connectivityManager =
                application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = connectivityManager.activeNetwork
            var isConnected = false
            if (activeNetwork != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                // A missing capabilities object, or a network whose only transports are outside
                // these three, leaves isConnected false and counts as offline.
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    isConnected = true
                }
            }
            if (!isConnected) {
                mutableStationState.i(
                    SingleUseEvent(
                        ErrorState(6, null, application.getString(R.string.no_internet_connection))
                    )
                )
                // Ends without calling the api, so stationState gets no further event for this
                // request.
                return
            }

            val call = repository.api.fetchNearestStationResponse(station, latitude, longitude)
            // Failed statuses and empty bodies are turned into error events by the helper rather
            // than thrown.
            mutableStationState.i(toNearestStationState(call))

        } catch (ex: Throwable) {

            // IOException is reported as a network failure; any other Throwable, such as a JSON
            // parse failure inside the helper, is reported as a conversion error.
            if (ex is IOException) {
                mutableStationState.i(
                    SingleUseEvent(
                        ErrorState(6, null, application.getString(R.string.network_failure))
                    )
                )
            } else {
                mutableStationState.i(
                    SingleUseEvent(
                        ErrorState(6, null, application.getString(R.string.conversion_error))
                    )
                )
            }
        }
    }



    /**
     * Follows the same steps and failure handling as nearestStationResponseData, but for the tabs
     * request, which takes no arguments.
     */
    suspend fun stationTypeTabs() {
        mutableTabsState.i(SingleUseEvent(ApiLoading()))

        try {
            // Connected means an active network over Wi-Fi, cellular or Ethernet
            val connectivityManager =
                application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = connectivityManager.activeNetwork
            var isConnected = false
            if (activeNetwork != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    isConnected = true
                }
            }
            if (!isConnected) {
                mutableTabsState.i(
                    SingleUseEvent(
                        ErrorState(6, null, application.getString(R.string.no_internet_connection))
                    )
                )
                return
            }

            val call = repository.api.getStationTypeTabs()
            mutableTabsState.i(toStationTypeTabsState(call))

        } catch (ex: Throwable) {
            if (ex is IOException) {
                mutableTabsState.i(
                    SingleUseEvent(ErrorState(6, null, application.getString(R.string.network_failure)))
                )
            } else {
                mutableTabsState.i(
                    SingleUseEvent(ErrorState(6, null, application.getString(R.string.conversion_error)))
                )
            }
        }
    }
    companion object {

        /**
         * A successful status with a non-null body becomes ApiSuccess; a successful status with a
         * null body falls through to the error-body path, the same as a failed status.
         */
        fun toStationTypeTabsState(apiResponse: Response<StationTypeTabsResponse>) : SingleUseEvent<StationTypeTabsResponse> {

            if (apiResponse.isSuccessful()) {
                apiResponse.body()?.let { response ->
                    return SingleUseEvent(ApiSuccess(response))
                }
            }

            // Otherwise the message comes from the parsed error body
            val gson = Gson()
            // Reading the error body as a string consumes it, so it cannot be read again from this
            // response.
            val errorResponse = gson.b(ErrorResponse::class.java, apiResponse.errorBody()?.string())
            return SingleUseEvent(ErrorState(6, null, errorResponse.error.detail))
        }
        /**
         * Same mapping as toStationTypeTabsState, applied to the nearest-station response type.
         */
        fun toNearestStationState(apiResponse: Response<NearestStationResponse>) : SingleUseEvent<NearestStationResponse> {

            if (apiResponse.isSuccessful()) {
                apiResponse.body()?.let { response ->
                    return SingleUseEvent(ApiSuccess(response))
                }
            }

            // Otherwise the message comes from the parsed error body
            val gson = Gson()
            val errorResponse = gson.b(ErrorResponse::class.java, apiResponse.errorBody()?.string())
            return SingleUseEvent(ErrorState(6, null, errorResponse.error.detail))
        }
    }
}
