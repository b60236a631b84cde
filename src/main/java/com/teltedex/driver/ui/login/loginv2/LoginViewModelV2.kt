/*
 * Holds the login screen's network results as three LiveData streams: OTP request, login result
 * and the driver's mobile numbers. Each public method launches a coroutine in viewModelScope,
 * collects a flow from AuthRepository and re-wraps each ApiSuccess, ApiLoading or ErrorState into
 * a private MutableLiveData. The UI observes only the read-only views. loginUser and
 * loginByDriverId both write the same login stream, so its latest value comes from whichever call
 * emitted last.
 */
package com.teltedex.driver.ui.login.loginv2

import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.BaseViewModel
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.response.allmobileResponse.AllMobileResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import com.teltedex.driver.repository.AuthRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Objects

class LoginViewModelV2(application: Application, private val repository: AuthRepository) :
    BaseViewModel(application) {

    /**
     * Written only by requestOtp.
     */
    private val otpResult = MutableLiveData<ApiResult<SuccessModalResponse>>()
    val otpResultView: LiveData<ApiResult<SuccessModalResponse>> = otpResult

    @RequiresApi(Build.VERSION_CODES.N)
    private val loginResult = MutableLiveData<ApiResult<DriverInfoResponse>>()
    /**
     * Shared by loginUser and loginByDriverId. The value does not record which of the two produced
     * it.
     */
    val loginResultView: LiveData<ApiResult<DriverInfoResponse>> = loginResult

    private val _mobileNumbers = MutableLiveData<ApiResult<AllMobileResponse>>()
    val mobileNumbersView: LiveData<ApiResult<AllMobileResponse>> = _mobileNumbers

    /**
     * Every call starts a new collector, and earlier collectors are not cancelled. Overlapping
     * calls can therefore interleave their emissions on the same LiveData.
     */
    fun getALlMobileNumber(dID: String) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main dispatcher.
            // collectLatest would cancel an unfinished block on a new emission, but this block
            // only assigns, so each emission is applied in turn.
            repository.getALlMobileNumber(dID).collectLatest {
                when (it) {
                    is ApiSuccess -> {
                        // An ApiSuccess with null data is ignored, so observers keep the previous
                        // value, typically ApiLoading.
                        it.data?.let { data ->
                            _mobileNumbers.value = ApiSuccess(data)
                        }
                    }
                    is ApiLoading -> {
                        _mobileNumbers.value = ApiLoading()
                    }
                    is ErrorState -> {
                        // An ErrorState with a null message is ignored in the same way. Only the
                        // message is forwarded, while code and error are dropped.
                        it.message?.let { message ->
                            _mobileNumbers.value = ErrorState(message = message)
                        }
                    }
                }
            }
        }
    }

    fun loginUser(body: RequestOTPBodies.VerifyOTPBody) {
        viewModelScope.launch {
            // The verifyOtp result lands in the shared login stream.
            repository.verifyOtp(body).collectLatest {
                when (it) {
                    is ApiSuccess -> {
                        it.data?.let { data ->
                            loginResult.value = ApiSuccess(data)
                        }
                    }
                    is ApiLoading -> {
                        loginResult.value = ApiLoading()
                    }
                    is ErrorState -> {
                        it.message?.let { message ->
                            loginResult.value = ErrorState(message = message)
                        }
                    }
                }
            }
        }

    }

    fun requestOtp(body: RequestOTPBodies.RequestOTPBody) {
        viewModelScope.launch {
            // The same success, loading and error handling as getALlMobileNumber, feeding
            // otpResult.
            repository.requestOTP(body).collectLatest {
                when (it) {
                    is ApiSuccess -> {
                        it.data?.let { data ->
                            otpResult.value = ApiSuccess(data)
                        }
                    }
                    is ApiLoading -> {
                        otpResult.value = ApiLoading()
                    }
                    is ErrorState -> {
                        it.message?.let { message ->
                            otpResult.value = ErrorState(message = message)
                        }
                    }
                }
            }
        }

    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun loginByDriverId(body: RequestOTPBodies.DriverLoginById) {
        viewModelScope.launch {
            repository.loginByDriverId(body).collectLatest {
                when (it) {
                    is ApiSuccess -> {
                        it.data?.let { data ->
                            loginResult.value = ApiSuccess(data)
                        }
                    }
                    is ApiLoading -> {
                        loginResult.value = ApiLoading()
                    }
                    is ErrorState -> {
                        Objects.toString(it.error)
                        // Unlike the other methods, this one forwards code and error along with
                        // the message. Observers of this path can therefore branch on the server
                        // code.
                        it.message?.let { message ->
                            loginResult.value = ErrorState(code = it.code, error = it.error, message = message)
                        }
                    }
                }
            }
        }
    }
}
