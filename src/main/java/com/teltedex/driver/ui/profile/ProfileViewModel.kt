/*
 * Runs three profile-screen network requests and forwards analytics events, exposing each
 * request's progress and outcome to observers as LiveData holding single-use events. Each public
 * trigger starts a coroutine on the IO dispatcher. That coroutine posts ApiLoading, checks for a
 * Wi-Fi, cellular or Ethernet transport, calls the matching method on the repository's
 * apiNetworkService and posts the response mapped by a to…Result helper. A mapped result is either
 * ApiSuccess wrapping the body or ErrorState carrying the server's error detail. No connection,
 * I/O exceptions and any other throwable become ErrorState with a string-resource message. The
 * three streams share no state, and repeated triggers on one stream run as independent coroutines.
 */
package com.teltedex.driver.ui.profile

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.BaseViewModel
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.request.resetPassword.ResetPasswordRequest
import com.teltedex.driver.data.network.networkDto.response.SuccessResponse
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import app.ui.misc.GlideResourceHelper
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

/**
 * The Application supplies the connectivity service and string resources; the repository is used
 * only for its apiNetworkService.
 */
class ProfileViewModel(app: Application, private val appRepository: AppRepository) :
    BaseViewModel(app) {
    /**
     * Typed Any? so observers must check at runtime whether each event holds ApiLoading,
     * ApiSuccess or ErrorState.
     */
    private val _partnerResponse = MutableLiveData<SingleUseEvent<out Any?>>()
    val partnerResponseLiveData: LiveData<SingleUseEvent<out Any?>> = _partnerResponse

    private val _qrCodeResponse = MutableLiveData<SingleUseEvent<out Any?>>()
    val qrCodeResponseLiveData: LiveData<SingleUseEvent<out Any?>> = _qrCodeResponse

    private val _resetPasswordResponse = MutableLiveData<SingleUseEvent<out Any?>>()
    val resetPasswordResponseLiveData: LiveData<SingleUseEvent<out Any?>> = _resetPasswordResponse

    /**
     * The job belongs to viewModelScope, so it is cancelled when the ViewModel is cleared. Calling
     * this twice starts two requests whose results may post in either order.
     */
    fun requestQrCode() {
        viewModelScope.launch(Dispatchers.IO) {
            qrCodeData()
        }
    }

    private suspend fun qrCodeData() {
        val context = application
        // postValue is required because this runs off the main thread. If the result is posted
        // before the main thread has dispatched this one, LiveData delivers only the later value,
        // so observers may never see the loading state.
        _qrCodeResponse.postValue(SingleUseEvent(ApiLoading()))
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities: NetworkCapabilities? =
                if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
            // A network counts as connected only when it reports one of these three transports. A
            // null active network, or one reporting only other transports, takes the offline
            // branch and no request is sent.
            val isConnected = networkCapabilities != null && (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
            if (isConnected) {
                val apiNetworkService = appRepository.apiNetworkService
                val response = apiNetworkService.getQRCode()
                // Exceptions from the call or from toQrCodeResult, including any while reading or
                // parsing the error body, are handled by the catch below.
                _qrCodeResponse.postValue(toQrCodeResult(response))
            } else {
                _qrCodeResponse.postValue(SingleUseEvent(ErrorState(6, null, context.resources.getString(R.string.no_internet_connection))))
            }
        } catch (error: Throwable) {
            error.printStackTrace()
            // IOException means the exchange failed at the transport level. Any other throwable,
            // such as a JSON parsing failure, gets the conversion_error message.
            val errorMsg = if (error is IOException) context.resources.getString(R.string.network_failure)
            else context.resources.getString(R.string.conversion_error)
            _qrCodeResponse.postValue(SingleUseEvent(ErrorState(6, null, errorMsg)))
        }
    }

    /**
     * Returns ApiSuccess only for a 2xx status with a non-null body; every other response falls
     * through to parsing errorBody as ErrorResponse. Example: a 400 whose body deserializes to an
     * error with detail "Expired" yields ErrorState(6, null, "Expired").
     */
    private fun toQrCodeResult(response: Response<SuccessResponse>): SingleUseEvent<out Any?>{
        if (response.isSuccessful){
            response.body()?.let{
                return SingleUseEvent(ApiSuccess(it))
            }
        }
        // string() consumes the error body's stream, so it can be read only once per response. A
        // 2xx reply with no body reaches this line with a null error body, which leads the next
        // line to throw; the caller then reports conversion_error.
        val errorObj = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        return  SingleUseEvent(ErrorState(6, null, errorObj.error.detail))
    }

    /**
     * Same pattern as requestQrCode, but results go to partnerResponseLiveData.
     */
    fun fetchPartnerResponse() {
        viewModelScope.launch(Dispatchers.IO) {
            partnerResponseData()
        }
    }

    private suspend fun partnerResponseData() {
        val context = application
        _partnerResponse.postValue(SingleUseEvent(ApiLoading()))
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities: NetworkCapabilities? =
                if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
            val isConnected = networkCapabilities != null && (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
            if (isConnected) {
                val apiNetworkService = appRepository.apiNetworkService
                // The DriverInfoResponse is mapped by toPartnerResponseResult, using the same
                // success and error rules as the QR code flow.
                val response = apiNetworkService.fetchDriverResponse()
                _partnerResponse.postValue(toPartnerResponseResult(response))
            } else {
                _partnerResponse.postValue(  SingleUseEvent(ErrorState(6, null, context.resources.getString(R.string.no_internet_connection))))
            }
        } catch (error: Throwable) {
            error.printStackTrace()
             val errorMsg = if (error is IOException) context.resources.getString(R.string.network_failure)
             else context.resources.getString(R.string.conversion_error)
            _partnerResponse.postValue(
                SingleUseEvent(
                    ErrorState(
                        6, null, errorMsg)))
        }
    }
    /**
     * Results appear on resetPasswordResponseLiveData; the body is passed through to the request
     * unchanged.
     */
    fun callResetPassword(body: ResetPasswordRequest.ResetPasswordBody){
        viewModelScope.launch(Dispatchers.IO){
            resetPassword(body)
        }
    }
    /**
     * Same sequence as qrCodeData, except that the catch below posts its error without printing a
     * stack trace.
     */
    private suspend fun resetPassword(body: ResetPasswordRequest.ResetPasswordBody) {
        val context = application
        _resetPasswordResponse.postValue(SingleUseEvent(ApiLoading()))
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities: NetworkCapabilities? =
                if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
            val isConnected = networkCapabilities != null && (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
            if (isConnected) {
                val apiNetworkService = appRepository.apiNetworkService
                // No field of body is checked here, so any rejection of its contents arrives as an
                // error response mapped by toResetPasswordResult.
                val response = apiNetworkService.resetPassword(body)
                _resetPasswordResponse.postValue(toResetPasswordResult(response))
            } else {
                val errorMsg = context.getString(R.string.no_internet_connection)
                _resetPasswordResponse.postValue(SingleUseEvent(ErrorState(6, null, errorMsg)))
            }
        } catch (error: Throwable) {
            val errorMsg = if (error is IOException) context.getString(R.string.network_failure)
            else context.getString(R.string.conversion_error)
            _resetPasswordResponse.postValue(SingleUseEvent(ErrorState(6, null, errorMsg)))
        }
    }
    /**
     * Same mapping rules as toQrCodeResult, applied to a SuccessModalResponse body.
     */
    private fun toResetPasswordResult(response: Response<SuccessModalResponse>): SingleUseEvent<out Any?> {
        if (response.isSuccessful) {
            response.body()?.let {
                return SingleUseEvent(ApiSuccess(it))
            }
        }
        val errorObj = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        return SingleUseEvent(ErrorState(6, null, errorObj.error.detail))
    }

    /**
     * Same mapping rules as toQrCodeResult, applied to a DriverInfoResponse body.
     */
    private fun toPartnerResponseResult(response: Response<DriverInfoResponse>): SingleUseEvent<out Any?> {
        if (response.isSuccessful) {
            response.body()?.let {
                return SingleUseEvent(ApiSuccess(it))
            }
        }

        val errorObj = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        return SingleUseEvent(ErrorState(6, null, errorObj.error.detail))
    }

    /**
     * Fire-and-forget: nothing is posted to any LiveData. eventName and trackEventRequest go
     * unchanged to trackEvent on the IO dispatcher, and the job is cancelled with viewModelScope.
     */
    fun sendAnalytics(eventName: String, trackEventRequest: TrackEventRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            GlideResourceHelper.getInstance()!!.trackEvent(eventName, trackEventRequest)
        }
    }
}
