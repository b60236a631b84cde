/*
 * Fetches driver activity for a date range and reports progress as SingleUseEvent values: a
 * loading event first, then one success or error event. The request runs in viewModelScope after a
 * connectivity check that can end it early with an error, and the Response is mapped by
 * parseResponse. Every error path builds ErrorState with 6 and null and differs only in its
 * message; the fragment observes responseData to receive these events.
 */
package com.teltedex.driver.ui.customcalender

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.q0_2
import androidx.lifecycle.i
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.R
import com.teltedex.driver.app.DriverApplication
import com.teltedex.driver.data.network.networkDto.response.driveractivity.DriverActivityResponse
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.gson.f_2
import com.google.gson.b
import kotlinx.coroutines.launch
import java.io.IOException
import retrofit2.Response

class DriverActivityViewModel(
    app: Application,
    appRepository: AppRepository
) : AndroidViewModel(app) {

    private val repository = appRepository
    private val _responseData: q0_2<SingleUseEvent<*>?> = q0_2()

    /**
     * Exposes the same object as _responseData under a nullable type; it is never null here.
     */
    val responseData: q0_2<SingleUseEvent<*>?>? = _responseData

    fun fetchDriverActivityResponse(
        fromDate: String,
        toDate: String,
    ) {
        viewModelScope.launch {
            _responseData.i(SingleUseEvent(ApiLoading<Any>()))
            try {
                // Check network connectivity first
                val connectivityManager =
                    (getApplication<DriverApplication>()).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                // Counts as connected only when the active network reports Wi-Fi, cellular or
                // Ethernet transport; no active network, no capabilities, or any other transport
                // alone gives false.
                val isConnected = networkCapabilities != null && (
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        )

                if (!isConnected) {
                    _responseData.i(
                        SingleUseEvent(
                            ErrorState<Any>(
                                6,
                                null,
                                (getApplication<DriverApplication>()).getString(
                                    R.string.no_internet_connection
                                )
                            )
                        )
                    )
                    // Ends the coroutine before any request, so the observer sees the loading
                    // event followed by this error.
                    return@launch
                }

                // Proceed with network request
                val response = retrofit2.a.A().fetchDriverActivityResponse(fromDate, toDate)
                // parseResponse runs inside the try, so an exception while reading or converting
                // the error body is also handled by the catch below.
                _responseData.i(parseResponse(response))

            } catch (exception: Throwable) {
                // An IOException yields the network failure message; any other Throwable yields
                // the conversion error message.
                val errorMessage = when (exception) {
                    is IOException -> (getApplication<DriverApplication>()).getString(R.string.network_failure)
                    else -> (getApplication<DriverApplication>()).getString(R.string.conversion_error)
                }
                _responseData.i(SingleUseEvent(ErrorState<Any>(6, null, errorMessage)))
            }
        }
    }

    private fun parseResponse(response: Response<DriverActivityResponse>): SingleUseEvent<Any> {
        // A successful status with a null body is not treated as success; it falls through to the
        // error-body path.
        if (response.isSuccessful) {
            response.body()?.let {
                return SingleUseEvent(ApiSuccess(it))
            }
        }
        // The error body is read as a string here, and that string, possibly null, is what gets
        // converted into ErrorResponse for the message.
        val errorBody = response.errorBody()?.string()
        val errorResponse = f_2().b(ErrorResponse::class.java, errorBody)
        return SingleUseEvent(
            ErrorState<Any>(
                6,
                null,
                errorResponse.error.detail
            )
        )
    }
}
