/*
 * Fetches one date range through AppRepository and exposes the outcome as SingleUseEvent values on
 * response, which the fragment observes. Each fetch first passes an ApiLoading event to
 * _response.i and checks for a Wi-Fi, cellular or Ethernet transport. It then calls the repository
 * and maps the Retrofit Response through toUiState. Failures end as ErrorState events that carry a
 * string-resource message or the error detail from the server.
 */
package com.teltedex.driver.ui.nortevex

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.i

import com.teltedex.driver.R
import com.teltedex.driver.app.DriverApplication
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.norteVexRespose.NorteVexResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.gson.Gson
import com.google.gson.b

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import retrofit2.Response

class NorteVexViewModel(
        app: Application, private val repository: AppRepository) : AndroidViewModel(app) {

    /**
     * Only this class writes to it; outside code sees the read-only response.
     */
    private val _response: MutableLiveData<SingleUseEvent<Any>> = MutableLiveData()
    val response: LiveData<SingleUseEvent<Any>> = _response

    fun fetchDailySummeryResponse(fromDate: String, toDate: String) {
        // Runs in viewModelScope, so an unfinished fetch is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            norteVexResponseData(fromDate, toDate)
        }
    }

    private suspend fun norteVexResponseData(fromDate: String, toDate: String) {
        _response.i(SingleUseEvent(ApiLoading()))
        try {
            val app = getApplication<DriverApplication>()
            val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

            // False when there is no active network, no capabilities for it, or none of the three
            // listed transports.
            val isConnected = capabilities?.let {
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false

            // Without a usable transport the repository is never called, and the event carries the
            // no_internet_connection text.
            if (!isConnected) {
                val msg = app.getString(R.string.no_internet_connection)
                _response.i(SingleUseEvent(ErrorState(6, null, msg)))
                return
            }
            val call =  repository.fetchNorteVexResponse(fromDate,toDate)
            _response.i(call.toUiState())
        } catch (e: Throwable) {
            // Rethrown so that cancellation of viewModelScope is not reported as an error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            val app = getApplication<DriverApplication>()

            // An IOException maps to network_failure; any other throwable, including one from
            // toUiState or a failed cast, maps to conversion_error.
            if (e is IOException) {
                val msg = app.getString(R.string.network_failure)
                _response.i(SingleUseEvent(ErrorState(6, null, msg)))
            } else {
                val msg = app.getString(R.string.conversion_error)
                _response.i(SingleUseEvent(ErrorState(6, null, msg)))
            }
        }
    }

    fun Response<*>.toUiState(): SingleUseEvent<Any> {
        // Only a successful response with a non-null body becomes ApiSuccess; everything else
        // takes the error-body path.
        if (this.isSuccessful) {
            val body = this.body() as NorteVexResponse?
            if (body != null) {
                return SingleUseEvent(ApiSuccess(body))
            }
        }
        // Unsuccessful or empty responses carry the error detail in the error body
        val gson = Gson()
        val error: ErrorResponse = gson.b(
            ErrorResponse::class.java,
            this.errorBody()?.string()
        )
        // The message is error.detail of the ErrorResponse that Gson's b call returns for the
        // error body text.
        return SingleUseEvent(ErrorState(6, null, error.error.detail))
    }


}
