/*
 * Runs three battery-swap network calls: loading a partner's station details, submitting a swap
 * transaction and checking a transaction's status. Each public method starts a coroutine that puts
 * ApiLoading into its own LiveData. It then checks the active network's transports, calls
 * AppRepository and replaces the loading state with ApiSuccess or ErrorState, wrapped in
 * SingleUseEvent. Submission and status checks share one response mapper but publish to separate
 * LiveData. Every ErrorState built here uses code 6, with its message taken from a string resource
 * or from the server's error detail.
 */
package com.teltedex.driver.ui.swapbattery

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.R
import com.teltedex.driver.app.DriverApplication
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.swapBattery.StationDetails
import com.teltedex.driver.data.network.networkDto.response.swapStation.swapTransaction.SwapTransactionResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The Application is used only through getApplication<DriverApplication>(), to get the
 * connectivity service and resolve error strings.
 */
class SwapBatteryViewModel(
    app: Application,
    private val appRepository: AppRepository
) : AndroidViewModel(app) {

    /**
     * Each of these three LiveData gets ApiLoading first and then exactly one success or error
     * state per completed call.
     */
    val stationDetailsState =
        MutableLiveData<SingleUseEvent<StationDetails>>()
    val swapTransactionState =
        MutableLiveData<SingleUseEvent<SwapTransactionResponse>>()
    /**
     * Status checks write here rather than to swapTransactionState, so observers of a submission
     * result never receive a status result.
     */
    val swapStatusState =
        MutableLiveData<SingleUseEvent<SwapTransactionResponse>>()

    /**
     * The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
     * Repeated calls are not deduplicated, so overlapping requests each write to
     * stationDetailsState and the last to finish decides the final value.
     */
    fun fetchStationDetails(partnerId: String) {
        viewModelScope.launch {
            fetchStationDetailsData(partnerId)
        }
    }

    /**
     * Setting LiveData.value directly is allowed because viewModelScope resumes on the main
     * dispatcher after the suspending repository call.
     */
    private suspend fun fetchStationDetailsData(
        partnerId: String,
    ) {
        // Loading is posted before the connectivity check, so the UI moves from loading to error
        // even when no request is sent.
        stationDetailsState.value = SingleUseEvent(ApiLoading())

        try {
            val connectivityManager =
                getApplication<DriverApplication>()
                    .getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager

            // With no default network, activeNetwork is null, capabilities become null and
            // isConnected falls back to false.
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let {
                connectivityManager.getNetworkCapabilities(it)
            }

            // Wi-Fi, cellular or ethernet counts as connected
            val isConnected = capabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false

            // Only the transport type is checked, not whether the network reaches the internet. A
            // Wi-Fi link with no internet passes this check, and the failure surfaces later as an
            // IOException in the catch block.
            if (!isConnected) {
                stationDetailsState.value =
                    SingleUseEvent(
                        ErrorState(
                            code = 6,
                            error = null,
                            message =
                                getApplication<DriverApplication>()
                                    .getString(R.string.no_internet_connection)
                        )
                    )
                return
            }

            // HTTP error statuses come back as an unsuccessful Response, not as an exception, and
            // are handled by toStationDetailsState.
            val response =
                appRepository.fetchStationDetails(partnerId)

            stationDetailsState.value =
                response.toStationDetailsState()

        } catch (throwable: Throwable) {
            // IOException, such as a timeout or refused connection, maps to network_failure. Any
            // other Throwable, including a body or error-body parsing failure, maps to
            // conversion_error.
            stationDetailsState.value =
                if (throwable is IOException) {
                    SingleUseEvent(
                        ErrorState(
                            code = 6,
                            error = null,
                            message =
                                getApplication<DriverApplication>()
                                    .getString(R.string.network_failure)
                        )
                    )
                } else {
                    SingleUseEvent(
                        ErrorState(
                            code = 6,
                            error = null,
                            message =
                                getApplication<DriverApplication>()
                                    .getString(R.string.conversion_error)
                        )
                    )
                }
        }
    }

    /**
     * Success needs both a 2xx status and a non-null body. A 204 reply with no body therefore
     * takes the error branch.
     */
    private fun Response<StationDetails>.toStationDetailsState():
            SingleUseEvent<StationDetails> {

        return if (isSuccessful && body() != null) {
            SingleUseEvent(
                ApiSuccess(body()!!)
            )
        } else {
            // string() reads the error body stream, which can be consumed only once.
            val errorBodyString = errorBody()?.string()
            // If the error body is missing or has no error object, evaluating error.detail throws.
            // The caller's catch block then reports conversion_error instead of a server message.
            val errorResponse = Gson()
                .fromJson(errorBodyString, ErrorResponse::class.java)

            SingleUseEvent(
                ErrorState(
                    code = 6,
                    error = null,
                    message = errorResponse.error.detail
                )
            )
        }
    }

    /**
     * The JsonObject is forwarded unchanged to the repository as the request payload.
     */
    fun performBatterySwapTransaction(request: JsonObject) {
        viewModelScope.launch {
            performSwapTransactionData(request)
        }
    }

    /**
     * Follows the same sequence as fetchStationDetailsData: loading, connectivity check, request,
     * then mapping or exception handling.
     */
    private suspend fun performSwapTransactionData(request: JsonObject) {
        swapTransactionState.value = SingleUseEvent(ApiLoading())
        try {
            val connectivityManager =
                getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            val isConnected = capabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
            // Returning here skips the request, so swapTransactionState ends with the no-internet
            // error.
            if (!isConnected) {
                swapTransactionState.value = SingleUseEvent(
                    ErrorState(
                        code = 6,
                        message = getApplication<DriverApplication>().getString(R.string.no_internet_connection),
                        error = null
                    )
                )
                return
            }
            val response = appRepository.performBatterySwapTransaction(request)
            // Reuses the mapper shared with status checks, because both endpoints return
            // SwapTransactionResponse.
            swapTransactionState.value = response.toSwapTransactionUiState()
        } catch (throwable: Throwable) {
            // Same exception mapping as for station details: IOException gives network_failure and
            // anything else gives conversion_error.
            swapTransactionState.value =
                if (throwable is IOException) {
                    SingleUseEvent(
                        ErrorState(
                            code = 6,
                            message = getApplication<DriverApplication>().getString(R.string.network_failure),
                            error = null
                        )
                    )
                } else {
                    SingleUseEvent(
                        ErrorState(
                            code = 6,
                            message = getApplication<DriverApplication>().getString(R.string.conversion_error),
                            error = null
                        )
                    )
                }
        }
    }

    /**
     * Success needs a 2xx status and a non-null body; otherwise the message is the parsed
     * ErrorResponse's error.detail. For example, a 400 reply whose error body has error.detail set
     * yields ErrorState(6, null, that detail).
     */
    private fun Response<SwapTransactionResponse>.toSwapTransactionUiState():
            SingleUseEvent<SwapTransactionResponse> {
        return if (this.isSuccessful && this.body() != null) {
            SingleUseEvent(
                ApiSuccess(this.body()!!)
            )
        } else {
            val errorBodyString = this.errorBody()?.string()
            val errorResponse = Gson().fromJson(errorBodyString, ErrorResponse::class.java)
            SingleUseEvent(
                ErrorState(
                    code = 6,
                    message = errorResponse.error.detail,
                    error = null
                )
            )
        }
    }

    /**
     * Each call sends one status request. Repeated checks depend on the caller invoking this again
     * with the same id.
     */
    fun checkSwapTransactionStatus(id: String) {
        viewModelScope.launch {
            getSwapTransactionStatusData(id)
        }
    }

    /**
     * Repeats the station-details flow against swapStatusState, using positional ErrorState
     * arguments in code, error, message order.
     */
    private suspend fun getSwapTransactionStatusData(transactionId: String) {
        swapStatusState.value = SingleUseEvent(ApiLoading())
        try {
            val connectivityManager =
                getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            val isConnected = capabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
            // A failed connectivity check ends the call without a request and with the no-internet
            // message.
            if (!isConnected) {
                swapStatusState.value = SingleUseEvent(
                    ErrorState(6, null, getApplication<DriverApplication>().getString(R.string.no_internet_connection))
                )
                return
            }
            val response = appRepository.checkBatterySwapStatus(transactionId)
            // A successful status reply reaches observers as ApiSuccess holding the same
            // SwapTransactionResponse type as a submission.
            swapStatusState.value = response.toSwapTransactionUiState()
        } catch (throwable: Throwable) {
            // An IOException gives network_failure; any other failure, including an unparseable
            // error body thrown from the mapper, gives conversion_error.
            swapStatusState.value = if (throwable is IOException) {
                SingleUseEvent(ErrorState(6, null, getApplication<DriverApplication>().getString(R.string.network_failure)))
            } else {
                SingleUseEvent(ErrorState(6, null, getApplication<DriverApplication>().getString(R.string.conversion_error)))
            }
        }
    }
}
