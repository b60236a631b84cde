/*
 * Drives the driver login screens. Each public entry point starts a coroutine in viewModelScope,
 * and three of the four flows post ApiLoading, check connectivity, call AppRepository and turn the
 * Retrofit Response into ApiSuccess or ErrorState. Results are wrapped in SingleUseEvent and
 * posted to one of three LiveData streams: OTP requests, logins (shared by the OTP and driver-id
 * paths) and mobile numbers. For an unsuccessful HTTP reply the error message is the server's
 * error detail; an IOException gives the network-failure string, and any other throwable gives the
 * conversion-error string.
 */
package com.teltedex.driver.ui.login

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
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.response.allmobileResponse.AllMobileResponse
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.ui.events.TrackingEventType
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.gson.Gson
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class LoginViewModel(app: Application,private val appRepository: AppRepository) : BaseViewModel(app) {

    /**
     * Carries the OTP-request state: ApiLoading first, then ApiSuccess or ErrorState for each
     * request.
     */
    private val _otpResult = MutableLiveData<SingleUseEvent<SuccessModalResponse>>()
    val otpResultLiveData: LiveData<SingleUseEvent<SuccessModalResponse>> = _otpResult

     /**
      * Both loginById and login post here, so an observer cannot tell from the stream which login
      * path produced a result.
      */
     private val _loginResult = MutableLiveData<SingleUseEvent<DriverInfoResponse>>()
    val loginResultLiveData: LiveData<SingleUseEvent<DriverInfoResponse>> = _loginResult

  /**
   * Property initializers and init blocks run in source order, so this tracking call runs once per
   * instance, after _loginResult exists but before _mobileNumbersResult is assigned.
   */
  init {
  sendEvent(TrackEventRequest(eventType = TrackingEventType.VIEW.type,screenName = "LoginPage_Phone_View" , previousScreen = "LoginScreen_Phone"))
  }

    /**
     * Unlike the other two streams, this one never receives ApiLoading, and its request skips the
     * connectivity check.
     */
    private val _mobileNumbersResult = MutableLiveData<SingleUseEvent<AllMobileResponse>>()
    val mobileNumbersResultLiveData: LiveData<SingleUseEvent<AllMobileResponse>> = _mobileNumbersResult

    /**
     * Returns at once; the coroutine is cancelled with viewModelScope when the ViewModel is
     * cleared, so a result may never be posted.
     */
    fun callRequestOtp(body: RequestOTPBodies.RequestOTPBody) {
        viewModelScope.launch { requestOtp(body) }
    }

    fun loginByDriverId(id: RequestOTPBodies.DriverLoginById) {
        viewModelScope.launch { loginById(id) }
    }

    /**
     * login is also public and suspend, so a caller already inside a coroutine can await it
     * directly instead of using this wrapper.
     */
    fun loginUser(body : RequestOTPBodies.VerifyOTPBody){
        viewModelScope.launch { login(body) }
    }
    fun getALlMobileNumber(dID:String){
        viewModelScope.launch {
            try {
            val response = appRepository.getALlMobileNumber(dID)
            // A successful status with a null body takes the error branch.
            if (response.isSuccessful && response.body() != null) {
                _mobileNumbersResult.postValue(SingleUseEvent(ApiSuccess(response.body()!!)))
            } else {
                // With no error body, Gson returns null for the null string and reading error
                // throws; the catch below turns that into the conversion-error message. Malformed
                // JSON is handled the same way.
                val errorData = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                _mobileNumbersResult.postValue(SingleUseEvent(ErrorState(message = errorData.error.detail)))
            }
            } catch (t: Throwable) {
                // An IOException from the call or from reading the error body gives the
                // network-failure text; every other throwable, including JSON and null errors,
                // gives the conversion-error text.
                if (t is IOException){
                    val networkFailure= application.resources.getString(R.string.network_failure)
                    _mobileNumbersResult.postValue(SingleUseEvent(ErrorState(message = networkFailure)))
                }
                else{
                    val conversionError= application.resources.getString(R.string.conversion_error)
                    _mobileNumbersResult.postValue(SingleUseEvent(ErrorState(message =conversionError)))
                }
            }
        }
    }



    private suspend fun requestOtp(body: RequestOTPBodies.RequestOTPBody) {
        // postValue delivers on the main thread and LiveData keeps only the latest pending value,
        // so a quick no-internet error can replace ApiLoading before observers see it.
        _otpResult.postValue(SingleUseEvent(ApiLoading()))
        try {
            // Returning here skips the repository call entirely.
            if (!isNetworkAvailable(application)) {
                val noInternetConnection = application.resources.getString(R.string.no_internet_connection)
                _otpResult.postValue(SingleUseEvent(ErrorState(message = noInternetConnection)))
                return
            }
            val response = appRepository.requestOTP(body)
            // Parsing inside the try means Gson or cast exceptions from the helper become
            // conversion errors instead of escaping the coroutine.
            _otpResult.postValue(parseSuccessModalResponse(response))

        } catch (t: Throwable) {
            if (t is IOException){
                val networkFailure= application.resources.getString(R.string.network_failure)
                _otpResult.postValue(SingleUseEvent(ErrorState(message = networkFailure)))
            }
            else{
                val conversionError= application.resources.getString(R.string.conversion_error)
                _otpResult.postValue(SingleUseEvent(ErrorState(message =conversionError)))
            }
        }
    } private suspend fun loginById(id: RequestOTPBodies.DriverLoginById) {
        // Same steps as requestOtp, but it calls loginById on the repository and posts to the
        // shared login stream.
        _loginResult.postValue(SingleUseEvent(ApiLoading()))
        try {
            if (!isNetworkAvailable(application)) {
                val noInternetConnection = application.resources.getString(R.string.no_internet_connection)
                _loginResult.postValue(SingleUseEvent(ErrorState(message = noInternetConnection)))
                return
            }
            val response = appRepository.loginById(id)
            _loginResult.postValue(parseDriverLoginResponse(response))

        } catch (t: Throwable) {
            if (t is IOException){
                val networkFailure= application.resources.getString(R.string.network_failure)
                _loginResult.postValue(SingleUseEvent(ErrorState(message = networkFailure)))
            }
            else{
                val conversionError= application.resources.getString(R.string.conversion_error)
                _loginResult.postValue(SingleUseEvent(ErrorState(message =conversionError)))
            }
        }
    }

    /**
     * Same flow with verifyOTP; a rejected OTP surfaces as an ErrorState carrying the server's
     * error.detail text.
     */
    suspend fun login(body: RequestOTPBodies.VerifyOTPBody) {
        _loginResult.postValue(SingleUseEvent(ApiLoading()))
        try {
            if (!isNetworkAvailable(application)) {
                val noInternetConnection = application.resources.getString(R.string.no_internet_connection)
                _loginResult.postValue(SingleUseEvent(ErrorState(message = noInternetConnection)))
                return
            }
            val response = appRepository.verifyOTP(body)
            _loginResult.postValue(parseDriverLoginResponse(response))

        } catch (t: Throwable) {
            if (t is IOException){
                val networkFailure= application.resources.getString(R.string.network_failure)
                _loginResult.postValue(SingleUseEvent(ErrorState(message = networkFailure)))
            }
            else{
                val conversionError= application.resources.getString(R.string.conversion_error)
                _loginResult.postValue(SingleUseEvent(ErrorState(message =conversionError)))
            }
        }
    }

    /**
     * Accepts Response<*>, so the body is cast and a body of another type throws
     * ClassCastException, which callers report as a conversion error. Example: a 400 reply whose
     * JSON error body has error.detail "X" yields ErrorState with message "X".
     */
    private fun parseSuccessModalResponse(response: Response<*>): SingleUseEvent<SuccessModalResponse> {
        return if (response.isSuccessful && response.body() != null) {
            val successData = response.body() as SuccessModalResponse
            SingleUseEvent(ApiSuccess(successData))
        } else {
            val errorData = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
            SingleUseEvent(ErrorState(message = errorData.error.detail))
        }
    }


    /**
     * Mirrors parseSuccessModalResponse for DriverInfoResponse and serves both login paths.
     */
    private fun parseDriverLoginResponse(response: Response<*>): SingleUseEvent<DriverInfoResponse> {
        return if (response.isSuccessful && response.body() != null) {
            val successData = response.body() as DriverInfoResponse
            SingleUseEvent(ApiSuccess(successData))
        } else {
            val errorData = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
            SingleUseEvent(ErrorState(message = errorData.error.detail))
        }
    }

}
