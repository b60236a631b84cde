/*
 * Runs the network calls for resetting a password by OTP, requesting and checking a sign-up OTP,
 * creating a lead and fetching vehicle types, and publishes each outcome on its own LiveData. Each
 * public method writes to exactly one result field. Most first check that the active network has a
 * Wi-Fi, cellular or Ethernet transport and post a no-internet error at once if not. Otherwise
 * they launch a coroutine on Dispatchers.IO that calls the matching method on retrofit2.a.A() and
 * maps the Response: a success with a body becomes ApiSuccess, any other response becomes
 * ErrorState with error.detail parsed from the error body, and exceptions go through failureEvent.
 * verifyOtp and verifySignUpOtp skip the connectivity step and launch directly.
 */
package com.teltedex.driver.ui.forgotpassword

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.BaseViewModel
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.request.lead.GenerateLeadRequest
import com.teltedex.driver.data.network.networkDto.request.loginRequest.ForgotPasswordData
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.request.resetPassword.OtpSignUpRequest
import com.teltedex.driver.data.network.networkDto.request.resetPassword.ResetPasswordTwo
import com.teltedex.driver.data.network.networkDto.request.signup.VerifySingUpRequest
import com.teltedex.driver.data.network.networkDto.response.DataWithMessageResponse
import com.teltedex.driver.data.network.networkDto.response.NoDataResponse
import com.teltedex.driver.data.network.networkDto.response.createLead.VehicleTypeResponse
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.VerifyOtpResponse
import com.teltedex.driver.data.network.networkDto.response.signup.VerifySignupOtpResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.SingleUseEvent
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The application property read throughout is not declared here, so it comes through BaseViewModel
 * from the app passed in.
 */
class ForgetPasswordViewModel(app:Application, val appRepository: AppRepository): BaseViewModel(app) {
    // The application, for the strings and services the OTP step reads.
    val context: Application get() = application

    /**
     * Posted to by verifyOtp; the getter below returns this same object, so observing either name
     * sees the same events.
     */
    val verifyOtpResult = MutableLiveData<SingleUseEvent<VerifyOtpResponse>>()
    val verifyOtpLiveData : MutableLiveData<SingleUseEvent<VerifyOtpResponse>>
        get() = verifyOtpResult

    /**
     * Written by requestForgotPasswordOtp, which posts ApiLoading here before anything else.
     */
    private val  forgotPasswordResult = MutableLiveData<SingleUseEvent<NoDataResponse>>()
    val forgotPasswordLiveData : MutableLiveData<SingleUseEvent<NoDataResponse>>
            get() = forgotPasswordResult

    /**
     * Written by resetPassword, which also posts ApiLoading first.
     */
    private val resetPasswordResult = MutableLiveData<SingleUseEvent<NoDataResponse>>()
    val resetPasswordLiveData: MutableLiveData<SingleUseEvent<NoDataResponse>>
        get() = resetPasswordResult

    /**
     * Written by requestSignUpOtp; its success payload is a DataWithMessageResponse.
     */
    private val signUpOtpRequestResult = MutableLiveData<SingleUseEvent<DataWithMessageResponse>>()
    val signUpOtpRequestLiveData: MutableLiveData<SingleUseEvent<DataWithMessageResponse>>
        get() = signUpOtpRequestResult
    /**
     * Written by verifySignUpOtp, which posts only the call's outcome, never a loading or
     * no-internet event.
     */
    private  val verifySignUpOtpResult = MutableLiveData<SingleUseEvent<VerifySignupOtpResponse>>()
    val verifySignUpOtpLiveData: MutableLiveData<SingleUseEvent<VerifySignupOtpResponse>>
        get() = verifySignUpOtpResult
    /**
     * Written by fetchVehicleType; public, like verifyOtpResult.
     */
    val vehicleTypeResult = MutableLiveData<SingleUseEvent<VehicleTypeResponse>>()
    val vehicleTypeLiveData: MutableLiveData<SingleUseEvent<VehicleTypeResponse>>
        get() = vehicleTypeResult

    /**
     * Written by generateLead; the fully qualified type is the same NoDataResponse imported above.
     */
    val leadResult = MutableLiveData<SingleUseEvent<com.teltedex.driver.data.network.networkDto.response.NoDataResponse>>()
    val leadLiveData: MutableLiveData<SingleUseEvent<com.teltedex.driver.data.network.networkDto.response.NoDataResponse>> get() = leadResult

    fun requestForgotPasswordOtp(body: ForgotPasswordData.ForgotPasswordTwo) {
        // postValue may be called from any thread and delivers on the main thread. If a later post
        // lands before the main thread runs, only the later value is seen, so a quick no-internet
        // result can replace this loading event before any observer gets it.
        forgotPasswordResult.postValue(SingleUseEvent(ApiLoading()))
        try {
            // The literal "connectivity" is the name held by Context.CONNECTIVITY_SERVICE.
            val connectivityManager =
                application.getSystemService("connectivity") as android.net.ConnectivityManager
            // A null active network or null capabilities both end in false through the elvis. A
            // connected network that reports none of the three transports also counts as offline,
            // for example one whose only transport is TRANSPORT_BLUETOOTH.
            val hasNetwork = connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { caps ->
                    caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            } ?: false
            if (hasNetwork) {
                // The call runs on the IO dispatcher, so this method returns at once and the
                // outcome arrives later through forgotPasswordResult.
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // The cast gives the response the Response<NoDataResponse> type that
                        // toNoDataResource is defined on.
                        val response = retrofit2.a.A().requestForgotOTPNew(body) as Response<NoDataResponse>
                        forgotPasswordResult.postValue(response.toNoDataResource())
                    } catch (e: Exception) {
                        // Exceptions inside the coroutine never reach the outer catch, because
                        // that block has already finished. They are mapped here instead.
                        forgotPasswordResult.postValue(failureEvent(e))
                    }
                }
            } else {
                // Offline is reported at once, without launching a coroutine.
                forgotPasswordResult.postValue(
                    SingleUseEvent(
                        ErrorState(
                            message = application.getString(R.string.no_internet_connection)
                        )
                    )
                )
            }
        } catch (e: Throwable) {
            // Reached only by failures in the synchronous part: the service lookup, the cast, the
            // capability checks or the launch.
            forgotPasswordResult.postValue(
                when (e) {
                    is java.io.IOException -> SingleUseEvent(
                        ErrorState(
                            message = application.getString(R.string.network_failure)
                        )
                    )
                    else -> SingleUseEvent(
                        ErrorState(
                            message = application.getString(R.string.conversion_error)
                        )
                    )
                }
            )
        }
    }

    /**
     * The event for a request that threw inside its coroutine: cancellation goes on, an
     * IOException is a network failure and anything else a conversion error.
     */
    private fun <T> failureEvent(e: Exception): SingleUseEvent<T> {
        // Rethrowing lets viewModelScope's cancellation end the coroutine, for example when the
        // ViewModel is cleared, instead of posting an error event.
        if (e is kotlinx.coroutines.CancellationException) throw e
        // T is inferred from the LiveData the event is posted to, so one helper serves every
        // result type.
        return SingleUseEvent(ErrorState(message = application.getString(
            if (e is java.io.IOException) R.string.network_failure else R.string.conversion_error)))
    }

    /**
     * Posts no loading event. The first thing leadResult receives is either the no-internet error
     * or the call's outcome.
     */
    fun generateLead(generateLeadRequest: GenerateLeadRequest) {
        try {
            val connectivityManager =
                application.getSystemService("connectivity") as android.net.ConnectivityManager
            val hasNetwork = connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { caps ->
                    caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            } ?: false

            if (hasNetwork) {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val response = retrofit2.a.A().apiGenerateLead(generateLeadRequest)
                        // Both conditions are needed: a 2xx response may still have a null body,
                        // and only the body check keeps body()!! from throwing.
                        val result = if (response.isSuccessful && response.body() != null) {
                            SingleUseEvent(ApiSuccess(response.body()!!))
                        } else {
                            // The error body is read as a String and Gson fills ErrorResponse from
                            // it. An empty body parses to null, and a body without an error object
                            // leaves error null, so the detail read on the next line throws. A
                            // non-JSON body makes Gson throw. In each case the catch below reports
                            // a conversion error.
                            val apiError =
                                Gson().fromJson(
                                    response.errorBody()?.string(),
                                    ErrorResponse::class.java
                                )
                            SingleUseEvent(ErrorState(message = apiError.error.detail))
                        }
                        leadResult.postValue(result)
                    } catch (e: Exception) {
                        leadResult.postValue(failureEvent(e))
                    }
                }
            } else {
                leadResult.postValue(
                    SingleUseEvent(
                        ErrorState(
                            message = application.getString(
                                R.string.no_internet_connection
                            )
                        )
                    )
                )
            }
        } catch (e: Throwable) {
            leadResult.postValue(
                when (e) {
                    is java.io.IOException -> SingleUseEvent(ErrorState(message = application.getString(R.string.network_failure)))
                    else -> SingleUseEvent(ErrorState(message = application.getString(R.string.conversion_error)))
                }
            )
        }
    }

    /**
     * Takes no input. The outcome goes to vehicleTypeResult, with no loading event first.
     */
    fun fetchVehicleType() {
        // result is only a local name for vehicleTypeResult; let adds no null check here because
        // the field is a non-null val.
        vehicleTypeResult.let { result ->
            try {
                val connectivityManager = application.getSystemService("connectivity") as android.net.ConnectivityManager
                val network = connectivityManager.activeNetwork
                val hasNetwork = network?.let {
                    val caps = connectivityManager.getNetworkCapabilities(it)
                    caps?.let {
                        caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                } ?: false

                if (hasNetwork) {
                    viewModelScope.launch(Dispatchers.IO) {
                        try {
                            val response = retrofit2.a.A().apiGetVehicleType()
                            val resultEvent = if (response.isSuccessful && response.body() != null) {
                                SingleUseEvent(ApiSuccess(response.body()!!))
                            } else {
                                val apiError = Gson().fromJson(
                                    response.errorBody()?.string(),
                                    ErrorResponse::class.java
                                )
                                SingleUseEvent(ErrorState(message = apiError.error.detail))
                            }
                            // Each call posts exactly one event from the coroutine, so a repeated
                            // fetch posts again even if the data is unchanged.
                            result.postValue(resultEvent)
                        } catch (e: Exception) {
                            result.postValue(failureEvent(e))
                        }
                    }
                } else {
                    result.postValue(
                        SingleUseEvent(
                            ErrorState(
                                message = application.getString(R.string.no_internet_connection)
                            )
                        )
                    )
                }
            } catch (e: Throwable) {
                result.postValue(
                    when (e) {
                        is java.io.IOException -> SingleUseEvent(
                            ErrorState(
                                message = application.getString(R.string.network_failure)
                            )
                        )
                        else -> SingleUseEvent(
                            ErrorState(
                                message = application.getString(R.string.conversion_error)
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * phoneNumber goes into OtpSignUpRequest without any check. An empty string is sent as-is, and
     * a rejection comes back as error.detail.
     */
    fun requestSignUpOtp(phoneNumber: String) {
        signUpOtpRequestResult.let { result ->
            try {
                val connectivityManager = application.getSystemService("connectivity") as android.net.ConnectivityManager
                val network = connectivityManager.activeNetwork
                val hasNetwork = network?.let {
                    val caps = connectivityManager.getNetworkCapabilities(it)
                    caps?.let {
                        caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                } ?: false

                if (hasNetwork) {
                    viewModelScope.launch(Dispatchers.IO) {
                        // The request is built inside the coroutine but before the try, so only
                        // the call and the response mapping are covered by failureEvent.
                        val request = OtpSignUpRequest(phoneNumber)
                        try {
                            val response = retrofit2.a.A().apiRequestOtpSignUp(request)
                            val resultEvent = if (response.isSuccessful && response.body() != null) {
                                SingleUseEvent(ApiSuccess(response.body()!!))
                            } else {
                                val apiError = Gson().fromJson(
                                    response.errorBody()?.string(),
                                    ErrorResponse::class.java
                                )
                                SingleUseEvent(ErrorState(message = apiError.error.detail))
                            }
                            result.postValue(resultEvent)
                        } catch (e: Exception) {
                            result.postValue(failureEvent(e))
                        }
                    }
                } else {
                    result.postValue(
                        SingleUseEvent(
                            ErrorState(
                                message = application.getString(R.string.no_internet_connection)
                            )
                        )
                    )
                }
            } catch (e: Throwable) {
                result.postValue(
                    when (e) {
                        is java.io.IOException -> SingleUseEvent(
                            ErrorState(
                                message = application.getString(R.string.network_failure)
                            )
                        )
                        else -> SingleUseEvent(
                            ErrorState(
                                message = application.getString(R.string.conversion_error)
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Follows the same sequence as requestForgotPasswordOtp: loading first, then either the
     * no-internet error or the response mapped by toNoDataResource.
     */
    fun resetPassword(body: ResetPasswordTwo){
        resetPasswordResult.postValue(SingleUseEvent(ApiLoading())) // Show loading
        try {
            val connectivityManager =
                application.getSystemService("connectivity") as android.net.ConnectivityManager
            val hasNetwork = connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { caps ->
                    caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET)
                }
            } ?: false
            if (hasNetwork) {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        // No cast is needed here, because toNoDataResource on the next line
                        // accepts this response as it is.
                        val response = retrofit2.a.A().apiResetPassword(body)
                        resetPasswordResult.postValue(response.toNoDataResource())
                    } catch (e: Exception) {
                        resetPasswordResult.postValue(failureEvent(e))
                    }
                }
            } else {
                resetPasswordResult.postValue(
                    SingleUseEvent(
                        ErrorState(
                            message = application.getString(R.string.no_internet_connection)
                        )
                    )
                )
            }
        } catch (e: Throwable) {
            resetPasswordResult.postValue(
                when (e) {
                    is java.io.IOException -> SingleUseEvent(ErrorState(message = application.getString(R.string.network_failure)))
                    else -> SingleUseEvent(ErrorState(message = application.getString(R.string.conversion_error)))
                }
            )
        }
    }

    /**
     * Launches straight away, with no connectivity check and no loading event. If the call throws
     * an IOException while offline, failureEvent reports network_failure rather than
     * no_internet_connection.
     */
    fun verifySignUpOtp(request: VerifySingUpRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = retrofit2.a.A().apiVerifySignUpOtp(request)
                val result = if (response.isSuccessful && response.body() != null) {
                    SingleUseEvent(ApiSuccess(response.body()!!))
                } else {
                    val apiError =
                        Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                    SingleUseEvent(ErrorState(message = apiError.error.detail))
                }
                verifySignUpOtpResult.postValue(result)
            } catch (e: Exception) {
                verifySignUpOtpResult.postValue(failureEvent(e))
            }
        }
    }

    /**
     * Like verifySignUpOtp, this has no connectivity check or loading event; every outcome goes to
     * verifyOtpResult.
     */
    fun verifyOtp(body: RequestOTPBodies.VerifyOTPBodyTwo){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = retrofit2.a.A().verifyOtp(body)
                verifyOtpResult.postValue(
                    if (response.isSuccessful && response.body() != null) {
                        SingleUseEvent(ApiSuccess(response.body()!!))
                    } else {
                        val apiError =
                            Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                        SingleUseEvent(ErrorState(message = apiError.error.detail))
                    }
                )
            } catch (e: Exception) {
                verifyOtpResult.postValue(failureEvent(e))
            }
        }
    }

    /**
     * Holds only the private mapping shared by requestForgotPasswordOtp and resetPassword.
     */
    companion object{
        /**
         * HTTP errors do not make this throw. Only a missing or malformed error body does, through
         * Gson or the error.detail read, and the caller's catch maps that. For example, a 204
         * success has a null body, so it falls to the else branch. Its errorBody() is null, Gson
         * returns null for it, and reading error throws, which the caller reports as
         * conversion_error.
         */
        private fun Response<NoDataResponse>.toNoDataResource() =
            if(isSuccessful && body() != null) {
                SingleUseEvent(ApiSuccess(body()!!))
            } else {
                val apiError = Gson().fromJson(errorBody()?.string(), ErrorResponse::class.java)
                SingleUseEvent(ErrorState(
                    message = apiError.error.detail
                ))
            }

    }
}
