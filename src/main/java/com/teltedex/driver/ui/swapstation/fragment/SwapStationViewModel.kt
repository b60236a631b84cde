/*
 * Runs four swap-station network calls (station online status, a driver's swaps between two
 * values, station driver status, and a swap transaction) and reports each one through its own
 * LiveData stream. Each public method launches a coroutine in viewModelScope that calls the
 * matching suspend method. That method first posts a loading event. It then checks for an active
 * network with Wi-Fi, cellular or Ethernet transport, calls the repository with the value of
 * i4_2.D() as the first argument, and maps the Retrofit response through a parse helper.
 * Exceptions other than cancellation become error events, so every call that is not cancelled
 * posts exactly one final event after its loading event.
 */
package com.teltedex.driver.ui.swapstation.fragment

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.R
import com.teltedex.driver.app.DriverApplication
import com.teltedex.driver.data.network.networkDto.request.swapStation.SwapTransactionRequest
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.swapStation.driverStatus.StationDriverStatusResponse
import com.teltedex.driver.data.network.networkDto.response.swapStation.stationsSwaps.DriverSwapsResponse
import com.teltedex.driver.data.network.networkDto.response.swapStation.status.SwapStationStatusResponse
import com.teltedex.driver.data.network.networkDto.response.swapStation.swapTransaction.SwapTransactionResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.android.gms.internal.measurement.i4_2
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Each operation has one private MutableLiveData and a public read-only view of the same object,
 * so only this class posts events while observers just read them.
 */
class SwapStationViewModel(
    app: Application, val appRepository: AppRepository
) : AndroidViewModel(app) {

    /**
     * Written only by fetchDriverSwapsData: first an ApiLoading, then either ApiSuccess wrapping a
     * DriverSwapsResponse or an ErrorState.
     */
    private val driverSwapsState = MutableLiveData<SingleUseEvent<Any>>()
    val driverSwapsStateView: LiveData<SingleUseEvent<Any>> = driverSwapsState

    /**
     * Written only by performSwapTransactionData, in the same loading-then-result order.
     */
    private val swapTransactionState = MutableLiveData<SingleUseEvent<Any>>()
    val swapTransactionStateView: LiveData<SingleUseEvent<Any>> = swapTransactionState

    /**
     * Written only by checkStationOnlineStatusData, in the same loading-then-result order.
     */
    private val stationStatusState = MutableLiveData<SingleUseEvent<Any>>()
    val stationStatusStateView: LiveData<SingleUseEvent<Any>> = stationStatusState

    /**
     * Written only by fetchStationDriverStatusData, in the same loading-then-result order.
     */
    private val stationDriverStatusState = MutableLiveData<SingleUseEvent<Any>>()
    val stationDriverStatusStateView: LiveData<SingleUseEvent<Any>> = stationDriverStatusState

    // A failed call or an empty body is reported with the detail from the error body
    private fun parseStationDriverStatus(response: Response<StationDriverStatusResponse>): SingleUseEvent<Any> {
        // Only a 2xx response with a non-null body returns early as ApiSuccess; a 2xx response
        // with a null body falls through to the same error parsing as a non-2xx one.
        if (response.isSuccessful) {
            response.body()?.let {
                return SingleUseEvent(ApiSuccess(it))
            }
        }
        // If the error body is not valid JSON, Gson throws a RuntimeException that is not caught
        // here, so it reaches the caller's catch block instead of producing an event from this
        // helper.
        val result = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        // Every error event in this class uses 6 and null as the first two ErrorState arguments;
        // only the message differs between cases.
        return SingleUseEvent(ErrorState(6, null, result.error.detail))
    }

    /**
     * Same steps as parseStationDriverStatus, typed for the station status response; the four
     * parse helpers differ only in their response type.
     */
    private fun parseStationStatus(response: Response<SwapStationStatusResponse>): SingleUseEvent<Any> {
        if (response.isSuccessful) {
            response.body()?.let {
                return SingleUseEvent(ApiSuccess(it))
            }
        }
        val result = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        return SingleUseEvent(ErrorState(6, null, result.error.detail))
    }

    /**
     * Same steps as the other parse helpers, typed for the driver swaps response.
     */
    private fun parseDriverSwaps(response: Response<DriverSwapsResponse>): SingleUseEvent<Any> {
        if (response.isSuccessful) {
            response.body()?.let {
                return SingleUseEvent(ApiSuccess(it))
            }
        }
        val result = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        return SingleUseEvent(ErrorState(6, null, result.error.detail))
    }

    /**
     * Same steps as the other parse helpers, typed for the swap transaction response.
     */
    private fun parseSwapTransaction(response: Response<SwapTransactionResponse>): SingleUseEvent<Any> {
        if (response.isSuccessful) {
            response.body()?.let {
                return SingleUseEvent(ApiSuccess(it))
            }
        }
        val result = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        return SingleUseEvent(ErrorState(6, null, result.error.detail))
    }

    /**
     * This must run on the main thread, because it assigns LiveData.value directly;
     * checkStationOnlineStatus meets this by launching in viewModelScope, whose default dispatcher
     * is the main thread.
     */
    suspend fun checkStationOnlineStatusData(stationId: String) {
        // Loading is posted before the connectivity check, so observers see a loading event even
        // when the call ends at once with no_internet_connection.
        stationStatusState.value = SingleUseEvent(ApiLoading())
        try {
            // Check network connectivity
            val connectivityManager =
                getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            // Example: with no active network, capabilities is null and isConnected is false; a
            // network reporting TRANSPORT_WIFI gives true; a network reporting only some other
            // transport gives false. Only transports are checked, not whether the network can
            // actually reach the server.
            val isConnected = capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))

            if (!isConnected) {
                stationStatusState.value = SingleUseEvent(
                    ErrorState(
                        6,
                        null,
                        getApplication<DriverApplication>().getString(R.string.no_internet_connection)
                    )
                )
                // The method returns without calling the repository, so the no-internet event is
                // the final event for this call.
                return
            }

            // i4_2.D() is evaluated again on every request, and its result goes as the first
            // repository argument.
            val result = appRepository.checkSwapStationStatus(i4_2.D(), stationId)
            stationStatusState.value = parseStationStatus(result)
        } catch (th: Throwable) {
            // Rethrowing cancellation lets viewModelScope end the coroutine, for example when the
            // view model is cleared, without posting an error event.
            if (th is CancellationException) throw th
            // Only IOException counts as a network failure; anything else except cancellation,
            // including errors thrown while reading the error body, is shown as conversion_error.
            val stationStatusResponse: SingleUseEvent<Any> = when (th) {
                is IOException -> {
                    SingleUseEvent(
                        ErrorState(
                            6,
                            null,
                            getApplication<DriverApplication>().getString(R.string.network_failure)
                        )
                    )
                }

                else -> {
                    SingleUseEvent(
                        ErrorState(
                            6,
                            null,
                            getApplication<DriverApplication>().getString(R.string.conversion_error)
                        )
                    )
                }
            }
            // An IOException thrown anywhere in the try block, not only by the repository call,
            // ends up as network_failure here.
            stationStatusState.value = stationStatusResponse
        }
    }

    /**
     * Same flow as checkStationOnlineStatusData, writing to driverSwapsState; the main-thread
     * requirement for assigning LiveData.value applies here too.
     */
    suspend fun fetchDriverSwapsData(driverId: String, fromValue: String, toValue: String) {
        driverSwapsState.value = SingleUseEvent(ApiLoading())
        try {
            // Check network connectivity
            val connectivityManager =
                getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            val isConnected = capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))

            if (!isConnected) {
                driverSwapsState.value = SingleUseEvent(
                    ErrorState(
                        6,
                        null,
                        getApplication<DriverApplication>().getString(R.string.no_internet_connection)
                    )
                )
                return
            }

            // fromValue and toValue reach the repository unchanged and in this order; nothing here
            // checks their format or whether fromValue comes before toValue.
            val result = appRepository.fetchStationSwapsResponse(
                i4_2.D(),
                driverId,
                fromValue,
                toValue
            )
            driverSwapsState.value = parseDriverSwaps(result)
        } catch (th: Throwable) {
            // Cancellation is rethrown here for the same reason as in the other suspend methods,
            // so a cleared view model posts no error.
            if (th is CancellationException) throw th
            val driverSwapsResponse: SingleUseEvent<Any> = when (th) {
                is IOException -> {
                    SingleUseEvent(
                        ErrorState(
                            6,
                            null,
                            getApplication<DriverApplication>().getString(R.string.network_failure)
                        )
                    )
                }

                else -> {
                    SingleUseEvent(
                        ErrorState(
                            6,
                            null,
                            getApplication<DriverApplication>().getString(R.string.conversion_error)
                        )
                    )
                }
            }
            // Exactly one of network_failure or conversion_error is posted, chosen only by whether
            // the throwable is an IOException.
            driverSwapsState.value = driverSwapsResponse
        }
    }

    /**
     * Takes no driver or station argument, so the repository receives only the value of i4_2.D();
     * otherwise the flow matches the other suspend methods.
     */
    suspend fun fetchStationDriverStatusData() {
        stationDriverStatusState.value = SingleUseEvent(ApiLoading())
        try {
            // Check network connectivity
            val connectivityManager =
                getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            val isConnected = capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))

            if (!isConnected) {
                stationDriverStatusState.value = SingleUseEvent(
                    ErrorState(
                        6,
                        null,
                        getApplication<DriverApplication>().getString(R.string.no_internet_connection)
                    )
                )
                return
            }

            val result = appRepository.fetchStationDriverStatus(i4_2.D())
            // The station driver status response goes through its own parse helper, so a failed
            // call posts the server's error detail as the message.
            stationDriverStatusState.value = parseStationDriverStatus(result)
        } catch (th: Throwable) {
            if (th is CancellationException) throw th
            val stationDriverStatusResponse: SingleUseEvent<Any> = when (th) {
                is IOException -> {
                    SingleUseEvent(
                        ErrorState(
                            6,
                            null,
                            getApplication<DriverApplication>().getString(R.string.network_failure)
                        )
                    )
                }

                else -> {
                    SingleUseEvent(
                        ErrorState(
                            6,
                            null,
                            getApplication<DriverApplication>().getString(R.string.conversion_error)
                        )
                    )
                }
            }
            // Posts the mapped error as the final event for this call.
            stationDriverStatusState.value = stationDriverStatusResponse
        }
    }

    /**
     * Same flow for the swap transaction, and the request body is sent as given. Nothing here
     * blocks a second call while one is running, so two calls can both send requests, and
     * whichever finishes later posts the last event on swapTransactionState.
     */
    suspend fun performSwapTransactionData(body: SwapTransactionRequest.SwapTransactionRequestBody) {
        swapTransactionState.value = SingleUseEvent(ApiLoading())
        try {
            // Check network connectivity
            val connectivityManager =
                getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            val isConnected = capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))

            if (!isConnected) {
                swapTransactionState.value = SingleUseEvent(
                    ErrorState(
                        6,
                        null,
                        getApplication<DriverApplication>().getString(R.string.no_internet_connection)
                    )
                )
                return
            }

            // The repository receives the value of i4_2.D() and the unchanged request body, in
            // that order.
            val result = appRepository.performSwapTransaction(i4_2.D(), body)
            swapTransactionState.value = parseSwapTransaction(result)
        } catch (th: Throwable) {
            // Rethrowing cancellation means a transaction interrupted by clearing the view model
            // posts no result event at all.
            if (th is CancellationException) throw th
            val swapTransactionResponse: SingleUseEvent<Any> = when (th) {
                is IOException -> {
                    SingleUseEvent(
                        ErrorState(
                            6,
                            null,
                            getApplication<DriverApplication>().getString(R.string.network_failure)
                        )
                    )
                }

                else -> {
                    SingleUseEvent(
                        ErrorState(
                            6,
                            null,
                            getApplication<DriverApplication>().getString(R.string.conversion_error)
                        )
                    )
                }
            }
            // Only this error path and the parse result above ever write a final event to
            // swapTransactionState.
            swapTransactionState.value = swapTransactionResponse
        }
    }

    /**
     * Entry point for the view. The launched job is not returned, so callers can neither await nor
     * cancel it; it stops only when viewModelScope is cancelled.
     */
    fun checkStationOnlineStatus(stationId: String) {
        viewModelScope.launch {
            checkStationOnlineStatusData(stationId)
        }
    }

    /**
     * Launches fetchDriverSwapsData with the three arguments in the same order.
     */
    fun fetchDriverSwaps(driverId: String, fromValue: String, toValue: String) {
        viewModelScope.launch {
            fetchDriverSwapsData(
                driverId,
                fromValue,
                toValue
            )
        }
    }

    /**
     * Launches fetchStationDriverStatusData; calling it repeatedly starts overlapping requests on
     * the same state.
     */
    fun fetchStationDriverStatus() {
        viewModelScope.launch {
            fetchStationDriverStatusData()
        }
    }

    /**
     * Launches performSwapTransactionData with the request body unchanged.
     */
    fun performSwapTransaction(request: SwapTransactionRequest.SwapTransactionRequestBody) {
        viewModelScope.launch {
            performSwapTransactionData(request)
        }
    }

}
