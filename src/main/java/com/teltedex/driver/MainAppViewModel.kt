/*
 * Sends driver-facing requests to the server and reports their progress to the UI: app-version
 * reporting, fetching driver info, recording terms-and-conditions acceptance, updating an
 * announcement, and checking for an app update. Each public trigger launches a coroutine in
 * viewModelScope that runs a private suspend worker or an inline block. That worker posts a
 * loading event, checks connectivity, calls AppRepository, and turns the Retrofit Response into a
 * success or error event through one of the parse functions. Results reach observers through four
 * private mutable LiveData fields, each exposed through a read-only view, while update data goes
 * out through updatesFlow instead.
 */
package com.teltedex.driver

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.response.SuccessResponse
import com.teltedex.driver.data.network.networkDto.response.appUpdate.AppUpdateData
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.DriverInfoResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.android.gms.internal.measurement.i4_2
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Each status field carries a SingleUseEvent wrapping ApiLoading, ApiSuccess or ErrorState with
 * different type arguments, so the fields use a star projection and observers must check the
 * wrapped state's type before reading it.
 */
class MainAppViewModel(
    app: Application,
    private val appRepository: AppRepository
) : BaseViewModel(
    app
) {
    /**
     * Receives a loading event and then exactly one outcome for each run that updateAppVersion
     * starts.
     */
    private val appVersionResult = MutableLiveData<SingleUseEvent<*>>()
    val appVersionResultView: LiveData<SingleUseEvent<*>> = appVersionResult

    private val driverResponse = MutableLiveData<SingleUseEvent<*>>()
    val driverResponseView: LiveData<SingleUseEvent<*>> = driverResponse

    private val tncStatusResult = MutableLiveData<SingleUseEvent<*>>()
    val tncStatusView: LiveData<SingleUseEvent<*>> = tncStatusResult

    private val announcementResult = MutableLiveData<SingleUseEvent<*>>()
    val announcementView: LiveData<SingleUseEvent<*>> = announcementResult

    /**
     * Tracks the running app-version request so updateAppVersion can drop overlapping calls;
     * internal visibility lets other code in the module read or cancel it.
     */
    internal var updateJob: Job? = null
    /**
     * Holds the latest update data, or null when none is known or after resetUpdateData; as a
     * StateFlow it hands the current value to new collectors and does not re-emit a value equal to
     * the current one.
     */
    val updatesFlow = MutableStateFlow<AppUpdateData?>(null)

    private suspend fun appVersionData(appVersionData: RequestOTPBodies.AppVersionData) {
       // LiveData.value must be set on the main thread; viewModelScope runs on the main
       // dispatcher, so this assignment and the ones after the suspending repository call all run
       // there.
       appVersionResult.value = SingleUseEvent(ApiLoading<Any?>())
        try {
            val isNetworkAvailable = isNetworkAvailable(application)
            if (isNetworkAvailable) {
                val response = appRepository.updateAppVersion(
                    appVersionData
                )
                // A non-2xx reply becomes an ErrorState carrying the server's error detail rather
                // than an exception.
                appVersionResult.value = parseSuccessModalResponse(response)
            } else {
                appVersionResult.value =
                    SingleUseEvent(
                        ErrorState<Any?>(
                            StatusCode.UnknownError,
                            message = application.resources.getString(R.string.no_internet_connection)
                        )
                    )
            }
        } catch (throwable: Throwable) {
            // IOException covers transport failures such as timeouts or dropped connections. Any
            // other throwable, including a JSON parsing failure raised while building the response
            // or inside a parse function, is reported as a conversion error.
            val message = when (throwable) {
                is IOException -> {
                    application.resources.getString(R.string.network_failure)
                }
                else -> {
                    application.resources.getString(R.string.conversion_error)
                }
            }
            appVersionResult.value =
                SingleUseEvent(
                    ErrorState<Any?>(
                        StatusCode.UnknownError,
                        message = message
                    )
                )

        }
    }

    /**
     * Follows the same loading, connectivity, parse and catch sequence as appVersionData, posting
     * to driverResponse and printing the stack trace before the error is mapped.
     */
    private suspend fun driverResponseData() {
        driverResponse.value = SingleUseEvent(ApiLoading<Any?>())
        try {
            val isNetworkAvailable = isNetworkAvailable(application)
            if (isNetworkAvailable) {
                val response = appRepository.fetchDriverResponse()
                // The parsed event wraps the body as DriverInfoResponse on success, or carries the
                // server's detail message otherwise.
                driverResponse.value = parseDriverInfoResponse(response)
            } else {
                driverResponse.value =
                    SingleUseEvent(
                        ErrorState<Any?>(
                            StatusCode.UnknownError,
                            message = application.resources.getString(R.string.no_internet_connection)
                        )
                    )
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            val message = when (th) {
                is IOException -> {
                    application.resources.getString(R.string.network_failure)
                }
                else -> {
                    application.resources.getString(R.string.conversion_error)
                }
            }
            driverResponse.value =
                SingleUseEvent(
                    ErrorState<Any?>(
                        StatusCode.UnknownError,
                        message = message
                    )
                )
        }
    }

    /**
     * accepted is always sent as true, so this only records acceptance of the given version and
     * never withdraws it.
     */
    private suspend fun updateTnCStatus(version: Int) {
        // Loading is posted before the connectivity check, so observers see it even when the
        // offline error follows immediately.
        tncStatusResult.value = SingleUseEvent(ApiLoading<Any?>())

        try {
            val isNetworkAvailable = isNetworkAvailable(application)
            if (isNetworkAvailable) {
                val response = appRepository.updateTnCStatus(
                    RequestOTPBodies.TnCStatus(
                        accepted = true,
                        version = version
                    )
                )
                tncStatusResult.value = parseTnCStatusResponse(response)
            } else {
                tncStatusResult.value =
                    SingleUseEvent(
                        ErrorState<Any?>(
                            StatusCode.UnknownError,
                            message = application.resources.getString(R.string.no_internet_connection)
                        )
                    )
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            val message = when (th) {
                is IOException -> {
                    application.resources.getString(R.string.network_failure)
                }
                else -> {
                    application.resources.getString(R.string.conversion_error)
                }
            }
            tncStatusResult.value =
                SingleUseEvent(
                    ErrorState<Any?>(
                        StatusCode.UnknownError,
                        message = message
                    )
                )
        }
    }

    /**
     * A 2xx reply with a body becomes ApiSuccess. A 2xx reply with a null body and any non-2xx
     * reply both parse errorBody as a JSON ErrorResponse and use error.detail as the message, with
     * StatusCode.UnknownError whatever the HTTP code. For example, a 400 whose body holds
     * error.detail "expired" yields ErrorState(UnknownError, "expired"). Exceptions from Gson or
     * from reading the body are not caught here, so they surface in the caller's catch block.
     */
    fun parseTnCStatusResponse(resp: Response<SuccessResponse>): SingleUseEvent<SuccessResponse> {
        return if (resp.isSuccessful) {
            resp.body()?.let {
                SingleUseEvent<SuccessResponse>(
                    ApiSuccess(
                        it
                    )
                )
            } ?: run {
                SingleUseEvent<SuccessResponse>(
                    ErrorState(
                        StatusCode.UnknownError,
                        message = Gson().fromJson(
                            resp.errorBody()?.string(),
                            ErrorResponse::class.java
                        ).error.detail
                    )
                )
            }
        } else {
            SingleUseEvent<SuccessResponse>(
                ErrorState(
                    StatusCode.UnknownError,
                    message = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    ).error.detail
                )
            )
        }
    }

    /**
     * Each call starts its own request; overlapping calls interleave their loading and result
     * events on driverResponse.
     */
    fun fetchDriverResponse() {
        viewModelScope.launch {
            driverResponseData()
        }
    }

    /**
     * Unlike the other calls, this posts no loading or error state. An unsuccessful response emits
     * null, a thrown error is only printed, and nothing is emitted while offline, so updatesFlow
     * keeps its previous value in that case.
     */
    fun getUpdates() {
        viewModelScope.launch {
            try {
                // Nothing is requested or reported while offline
                if (isNetworkAvailable(application)) {
                    val androidId = i4_2.H()
                    val response = appRepository.getUpdateIfAvailable("64", androidId)

                    // A failed status or a missing body both emit null; with a body present, data
                    // itself may still be null.
                    updatesFlow.emit((if (response.isSuccessful) response.body() else null)?.data)
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }

    /**
     * Applies the same mapping as parseTnCStatusResponse to the app-version response type: success
     * wraps the body, and every other case reads error.detail from errorBody.
     */
    fun parseSuccessModalResponse(resp: Response<SuccessModalResponse>): SingleUseEvent<SuccessModalResponse> {
        return if (resp.isSuccessful) {
            resp.body()?.let {
                SingleUseEvent<SuccessModalResponse>(
                    ApiSuccess(
                        it
                    )
                )
            } ?: run {
                SingleUseEvent<SuccessModalResponse>(
                    ErrorState(
                        StatusCode.UnknownError,
                        message = Gson().fromJson(
                            resp.errorBody()?.string(),
                            ErrorResponse::class.java
                        ).error.detail
                    )
                )
            }
        } else {
            SingleUseEvent<SuccessModalResponse>(
                ErrorState(
                    StatusCode.UnknownError,
                    message = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    ).error.detail
                )
            )
        }
    }

    /**
     * Applies the same mapping as parseTnCStatusResponse to the driver-info response type.
     */
    fun parseDriverInfoResponse(resp: Response<DriverInfoResponse>): SingleUseEvent<DriverInfoResponse> {
        return if (resp.isSuccessful) {
            resp.body()?.let {
                SingleUseEvent<DriverInfoResponse>(
                    ApiSuccess(
                        it
                    )
                )
            } ?: run {
                SingleUseEvent<DriverInfoResponse>(
                    ErrorState(
                        StatusCode.UnknownError,
                        message = Gson().fromJson(
                            resp.errorBody()?.string(),
                            ErrorResponse::class.java
                        ).error.detail
                    )
                )
            }
        } else {
            SingleUseEvent<DriverInfoResponse>(
                ErrorState(
                    StatusCode.UnknownError,
                    message = Gson().fromJson(
                        resp.errorBody()?.string(),
                        ErrorResponse::class.java
                    ).error.detail
                )
            )
        }
    }

    /**
     * Clears updatesFlow so collectors receive null; emit on a MutableStateFlow does not suspend,
     * and the launch only supplies the coroutine that emit requires.
     */
    fun resetUpdateData() {
        viewModelScope.launch {
            updatesFlow.emit(null)
        }
    }

    fun updateAnnouncement(announcementId : Int) {

        viewModelScope.launch {
            // The lambda is invoked right after it is defined, so the effect is the same as
            // running its body directly in the launched coroutine.
            val apiCall: suspend () -> Unit = {
                // Loading and the outcome are both shown on the announcement state
                announcementResult.value = SingleUseEvent(ApiLoading<Any?>())

                try {
                    val isNetworkAvailable = isNetworkAvailable(application)
                    if (isNetworkAvailable) {
                        // The response type matches the one parseTnCStatusResponse accepts, which
                        // lets that parser be reused here.
                        val response = appRepository.updateAnnouncement(
                            announcementId
                        )
                        // A result here reaches announcementView observers only, kept apart from
                        // T&C updates.
                        announcementResult.value = parseTnCStatusResponse(response)
                    } else {
                        announcementResult.value =
                            SingleUseEvent(
                                ErrorState<Any?>(
                                    StatusCode.UnknownError,
                                    message = application.resources.getString(R.string.no_internet_connection)
                                )
                            )
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    // Uses the same exception-to-message mapping as the other workers: IOException
                    // means network failure, and anything else means conversion error.
                    val message = when (th) {
                        is IOException -> {
                            application.resources.getString(R.string.network_failure)
                        }
                        else -> {
                            application.resources.getString(R.string.conversion_error)
                        }
                    }
                    announcementResult.value =
                        SingleUseEvent(
                            ErrorState<Any?>(
                                StatusCode.UnknownError,
                                message = message
                            )
                        )
                }
            }

            apiCall()
        }
    }

    /**
     * Each call launches a separate request, with no check for one already running; the version is
     * sent with accepted set to true.
     */
    fun updateTnC(version: Int) {

        viewModelScope.launch {
            val apiCall: suspend () -> Unit = {
                updateTnCStatus(version)
            }

            apiCall()
        }
    }

    fun updateAppVersion(body: RequestOTPBodies.AppVersionData) {
        // The check isActive != true passes for a null job and for a finished or cancelled one, so
        // a new run starts in those cases. While a run is active, the call is dropped and its body
        // discarded rather than queued. For example, two calls in quick succession send only the
        // first body.
        if (updateJob?.isActive != true) {
            updateJob = viewModelScope.launch {
                val apiCall: suspend () -> Unit = {
                    appVersionData(body)
                }

                apiCall()
            }
        }

    }

}
