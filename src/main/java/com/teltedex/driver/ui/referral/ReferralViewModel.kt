/*
 * Runs two referral network calls, submitting a referral and loading referral history, and
 * publishes each call's progress and outcome as SingleUseEvent values on its own LiveData. Both
 * calls follow the same path inside viewModelScope: post a loading event, check for a usable
 * network, call AppRepository, then turn the Retrofit Response into an ApiSuccess or an
 * ErrorState. An ErrorState takes its message from a Gson-decoded error body or from a string
 * resource. The two flows share only the Application and the repository, so they can run at the
 * same time without touching each other's state.
 */
package com.teltedex.driver.ui.referral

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
import com.teltedex.driver.data.network.networkDto.request.referralRequest.ReferralRequest
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.referralHistory.ReferralHistoryResponse
import com.teltedex.driver.data.network.networkDto.response.referralResponse.ReferralSuccess
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.gson.Gson
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

/**
 * The Application is read back as DriverApplication for the connectivity service and for the error
 * strings.
 */
class ReferralViewModel(
    app: Application,
    private val appRepository: AppRepository
) : AndroidViewModel(app) {

    /**
     * Only this class writes this; observers see it through referralResponse. Each call emits two
     * values, a loading event and then one result event.
     */
    private val _referralResponseState =
        MutableLiveData<SingleUseEvent<ReferralSuccess>>()
    val referralResponse: LiveData<SingleUseEvent<ReferralSuccess>> =
        _referralResponseState

    /**
     * viewModelScope runs on the main thread, so assigning value directly is allowed here and in
     * the catch branches.
     */
    fun fetchReferralResponse(referral: ReferralRequest.ReferralRequestBody) {
        viewModelScope.launch {
            // The loading event goes out before the connectivity check, so the observer gets it
            // even when the device is offline.
            _referralResponseState.value = SingleUseEvent(ApiLoading())
            try {
                // Check for internet connection
                val connectivityManager =
                    getApplication<DriverApplication>().getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                // This is true only when there is an active network whose capabilities report
                // Wi-Fi, cellular or Ethernet transport. No active network, or null capabilities,
                // gives false through the elvis operator.
                val isConnected = network?.let {
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(it)
                    capabilities?.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) == true || capabilities?.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) == true || capabilities?.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    ) == true
                } ?: false

                if (isConnected) {
                    // Network request code
                    val response = appRepository.referralRequest(
                       referral
                    )
                    // The parsed result replaces the loading event, either as a success or as a
                    // server error.
                    _referralResponseState.value = parseReferralResponse(response)
                } else {
                    // When offline, no request is made and the observer gets the
                    // no_internet_connection message.
                    _referralResponseState.value = SingleUseEvent(
                        ErrorState(
                            message = getApplication<DriverApplication>()
                                .resources.getString(R.string.no_internet_connection)
                        )
                    )
                }
            } catch (e: Throwable) {
                // Every throwable from the repository call or from parsing ends up here. An
                // IOException maps to network_failure, and anything else maps to conversion_error.
                e.printStackTrace()
                when (e) {
                    is IOException -> {
                        _referralResponseState.value =
                            SingleUseEvent(
                                ErrorState(
                                    message = getApplication<DriverApplication>()
                                        .resources.getString(R.string.network_failure)
                                )
                            )
                    }

                    else -> {
                        _referralResponseState.value =
                            SingleUseEvent(
                                ErrorState(
                                    message = getApplication<DriverApplication>()
                                        .resources.getString(R.string.conversion_error)
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * A result counts as success only with a 2xx status and a non-null body. Every other case
     * reads the error body as an ErrorResponse and surfaces its error.detail.
     */
    private fun parseReferralResponse(
        result: Response<ReferralSuccess>,
    ): SingleUseEvent<ReferralSuccess> {
        if (result.isSuccessful) {
            val body = result.body()
            if (body != null) {
                return SingleUseEvent(
                    ApiSuccess(body)
                )
            }
        }
        // Gson returns null for a null or empty string. In that case assigning to the non-null
        // ErrorResponse throws, and the exception reaches the caller's else branch as
        // conversion_error. A 2xx response with an empty body also takes this path, because
        // Retrofit gives it no error body.
        val errorResponse: ErrorResponse =
            Gson().fromJson(result.errorBody()?.string(), ErrorResponse::class.java)
        return SingleUseEvent(
            ErrorState(
                message = errorResponse.error.detail
            )
        )
    }

    /**
     * Unlike referralResponse, this is exposed as mutable, so observers share the same object that
     * the fetch writes to.
     */
    val referralHistoryResponse =
        MutableLiveData<SingleUseEvent<ReferralHistoryResponse>>()

    /**
     * This follows the same sequence as fetchReferralResponse (loading, connectivity check,
     * repository call, parse), but takes no request body.
     */
    fun fetchReferralHistoryResponse() {
        viewModelScope.launch {
            referralHistoryResponse.value = SingleUseEvent(ApiLoading())
            try {
                // Check for internet connection
                val connectivityManager =
                    getApplication<DriverApplication>().getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val isConnected = network?.let {
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(it)
                    capabilities?.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) == true || capabilities?.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) == true || capabilities?.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    ) == true
                } ?: false

                if (isConnected) {
                    // Network request code
                    val response = appRepository.fetchReferralHistory()
                    // A success or server error from the history endpoint replaces the loading
                    // event.
                    referralHistoryResponse.value = parseReferralHistory(response)
                } else {
                    referralHistoryResponse.value = SingleUseEvent(
                        ErrorState(
                            message = getApplication<DriverApplication>()
                                .resources.getString(R.string.no_internet_connection)
                        )
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                when (e) {
                    is IOException -> {
                        referralHistoryResponse.value =
                            SingleUseEvent(
                                ErrorState(
                                    message = getApplication<DriverApplication>()
                                        .resources.getString(R.string.network_failure)
                                )
                            )
                    }

                    else -> {
                        referralHistoryResponse.value =
                            SingleUseEvent(
                                ErrorState(
                                    message = getApplication<DriverApplication>()
                                        .resources.getString(R.string.conversion_error)
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * This applies the same rules as parseReferralResponse. A 2xx with a body gives ApiSuccess,
     * and anything else decodes the error body for its detail message.
     */
    private fun parseReferralHistory(
        result: Response<ReferralHistoryResponse>,
    ): SingleUseEvent<ReferralHistoryResponse> {
        if (result.isSuccessful) {
            val body = result.body()
            if (body != null) {
                return SingleUseEvent(
                    ApiSuccess(body)
                )
            }
        }
        val errorResponse: ErrorResponse =
            Gson().fromJson(result.errorBody()?.string(), ErrorResponse::class.java)
        return SingleUseEvent(
            ErrorState(
                message = errorResponse.error.detail
            )
        )
    }
}
