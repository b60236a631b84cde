/*
 * Loads the referral history and publishes each stage on historyData as a SingleUseEvent: first
 * loading, then either success carrying the response body or an error carrying a message.
 * fetchReferralHistoryResponse launches the work in viewModelScope. referralHistoryData checks
 * connectivity before it calls the repository, and toUiState turns the Retrofit response into an
 * event. A thrown IOException becomes the network-failure string, and any other throwable becomes
 * the conversion-error string.
 */
package com.teltedex.driver.ui.referralHistory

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
import com.teltedex.driver.data.network.networkDto.response.referralHistory.ReferralHistoryResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.gson.Gson

import java.io.IOException

import kotlinx.coroutines.launch

import retrofit2.Response

class ReferralHistoryViewModel (
    app: Application,
    private val appRepository: AppRepository
) : AndroidViewModel(app) {

    private val mutableHistoryData = MutableLiveData<SingleUseEvent<*>>()
    val historyData: MutableLiveData<SingleUseEvent<*>> = mutableHistoryData

    private suspend fun referralHistoryData() {
        // viewModelScope runs on the main dispatcher, which is why these direct .value writes are
        // allowed.
        mutableHistoryData.value = SingleUseEvent(ApiLoading<Any>())

        try {
            val cm = getApplication<DriverApplication>()
                .getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            // The device counts as connected only if the active network has a Wi-Fi, cellular or
            // Ethernet transport. A missing network or missing capabilities gives false.
            val isConnected = cm.activeNetwork?.let { network ->
                cm.getNetworkCapabilities(network)?.let { caps ->
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            } ?: false

            if (!isConnected) {
                val msg = getApplication<DriverApplication>()
                    .getString(R.string.no_internet_connection)
                mutableHistoryData.value = SingleUseEvent(ErrorState<Any>(message = msg))
                return
            }

            val response = appRepository.fetchReferralHistory()
            // Exceptions thrown inside toUiState also reach the catch below.
            mutableHistoryData.value = response.toUiState()

        } catch (t: Throwable) {
            t.printStackTrace()
            mutableHistoryData.value = when (t) {
                is IOException ->
                    SingleUseEvent(
                        ErrorState<Any>(
                            message = getApplication<DriverApplication>()
                                .getString(R.string.network_failure)
                        )
                    )
                else ->
                    SingleUseEvent(
                        ErrorState<Any>(
                            message = getApplication<DriverApplication>()
                                .getString(R.string.conversion_error)
                        )
                    )
            }
        }
    }

    fun fetchReferralHistoryResponse() {
        viewModelScope.launch { referralHistoryData() }
    }

    @Throws(IOException::class)
    fun Response<ReferralHistoryResponse>.toUiState():
            SingleUseEvent<*> {
        // A successful response with a null body falls through to the error-body parsing.
        if (this.isSuccessful) {
            this.body()?.let { body ->
                return SingleUseEvent(ApiSuccess(body))
            }
        }
        val errorResponse = Gson().fromJson(
            this.errorBody()?.string(),
            ErrorResponse::class.java
        )
        val detail = errorResponse.error.detail
        return SingleUseEvent(ErrorState<Any>(message = detail))
    }
}
