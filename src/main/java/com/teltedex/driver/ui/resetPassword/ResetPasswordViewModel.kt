/*
 * Runs the send-OTP, verify-OTP and password-prompt requests on the IO dispatcher and turns each
 * repository result into something the screen can observe. Each public method launches its own
 * coroutine in viewModelScope and collects the repository Flow with collectLatest. Each ApiResult
 * case (error, loading or success) is then mapped into UI output. Send-OTP results go to a
 * StateFlow of ResetPasswordState, and verify-OTP results are re-posted as ApiResult on a
 * LiveData.
 */
package com.teltedex.driver.ui.resetPassword

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.teltedex.driver.BaseViewModel
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.request.resetPassword.SendOtpRequest
import com.teltedex.driver.data.network.networkDto.response.resetPassword.ResetPassword
import com.teltedex.driver.repository.AuthRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class ResetPasswordViewModel(application: Application, private val repository: AuthRepository) : BaseViewModel(application){

    /**
     * A collector sees this initial value before any request is made. StateFlow also skips an
     * assignment equal to its current value.
     */
    private val sendOtpState = MutableStateFlow<ResetPasswordState>(ResetPasswordStateSuccess.INSTANCE)
    val sendOtpStateFlow: StateFlow<ResetPasswordState> = sendOtpState.asStateFlow()

    fun sendOtpForResetPassword(request: SendOtpRequest) {
        // MutableStateFlow.value can be set from any thread, so the handlers assign it directly
        // from the IO thread.
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels the handling of an emission once a newer one arrives. These
            // handlers only assign a value, so they finish almost at once.
            repository.sendOtpForResetPassword(request).collectLatest {
                when (it) {
                    is ErrorState -> {
                        // A null message leaves the previous state in place. The fully qualified
                        // name chooses this package's ErrorState, not the imported utils one
                        // matched above.
                        it.message?.let { message ->
                            sendOtpState.value = com.teltedex.driver.ui.resetPassword.ErrorState(message)
                        }
                    }
                    is ApiLoading -> {
                        sendOtpState.value = ResetPasswordStateError.INSTANCE
                    }
                    is ApiSuccess -> {
                        // A success with null data is dropped, so the earlier state stays.
                        it.data?.let { response ->
                            sendOtpState.value = SuccessState(response)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every call starts a new coroutine, so repeated calls run concurrently.
     */
    fun updatePasswordPrompt() {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is collected but not used.
            repository.updatePasswordPrompt().collectLatest {
                when (it) {
                    is ErrorState -> {

                    }
                    is ApiLoading -> {

                    }
                    is ApiSuccess -> {

                    }
                }
            }
        }
    }

    /**
     * Unlike sendOtpStateFlow, this reuses the ApiResult types instead of a screen-specific state.
     */
    private val mutableVerifyOtpResult = MutableLiveData<ApiResult<ResetPassword.VerifyOtpResponse>>()
    val verifyOtpResult: LiveData<ApiResult<ResetPassword.VerifyOtpResponse>> = mutableVerifyOtpResult

    fun verifyOtpForResetPassword(body: RequestOTPBodies.VerifyOTPBodyTwo) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.verifyOtpForResetPassword(body).collectLatest {
                when (it) {
                    is ErrorState -> {
                        it.message?.let { message ->
                            mutableVerifyOtpResult.postValue(ErrorState(message = message))
                        }
                    }
                    is ApiLoading -> {
                        // postValue is needed because this runs off the main thread. If several
                        // posts land before the main thread runs, only the last is delivered, so a
                        // quick Loading then Success may show only Success.
                        mutableVerifyOtpResult.postValue(ApiLoading())
                    }
                    is ApiSuccess -> {
                        // With null data nothing is posted, and observers keep the Loading value.
                        it.data?.let { data ->
                            mutableVerifyOtpResult.postValue(ApiSuccess(data))
                        }
                    }
                }
            }
        }
    }

}
