/*
 * Base view model that runs network requests and reports their progress to observers as one-shot
 * events on a shared LiveData. getSignedImageUrl first posts a loading event, then checks
 * connectivity, calls the API client and maps the reply or any thrown error to a success or error
 * event. sendEvent sends analytics events in the background and ignores failures. onCleared
 * cancels the class's own Job and clears the Rx disposables that subclasses register.
 */
package com.teltedex.driver

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.network.ApiClientHolder

import com.teltedex.driver.data.network.networkDto.request.events.TrackEventRequest
import com.teltedex.driver.data.network.networkDto.request.signedImageUrl.RequestBodies
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.signedImageUrl.UploadImageUrlResponse
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel(protected val application: Application) : ViewModel(),
    CoroutineScope {

    /**
     * Parent of every coroutine started on this CoroutineScope, which onCleared cancels;
     * coroutines started on viewModelScope are not children of it.
     */
    private val job: Job = Job()
    /**
     * Subclasses add Rx subscriptions here so that onCleared can clear them together.
     */
    protected val disposables = CompositeDisposable()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private val mutableResult = MutableLiveData<SingleUseEvent<Any?>>()
    /**
     * LiveData is invariant, so this unchecked cast exposes the mutable holder as a read-only
     * star-projected view.
     */
    @Suppress("UNCHECKED_CAST")
    val result: LiveData<SingleUseEvent<*>> = mutableResult as LiveData<SingleUseEvent<*>>


    /**
     * A failed reply carries a JSON error body in its message, and Gson parses it to get the error
     * detail; a parse failure throws out of here into the caller's catch.
     */
    private fun parseUploadResponse(response: UploadImageUrlResponse): SingleUseEvent<Any?> {
        return if (response.success) {
            response.data
            SingleUseEvent(ApiSuccess(response))
        } else {
            val errorResponse =
                Gson().fromJson(response.message, ErrorResponse::class.java)
            SingleUseEvent(ErrorState(message = errorResponse.error.detail))
        }
    }

    /**
     * Every call posts ApiLoading first and then exactly one result or error event.
     */
    fun getSignedImageUrl(request: RequestBodies.UploadImageRequest) {
        viewModelScope.launch {
            mutableResult.value = SingleUseEvent(ApiLoading())
            try {
                // Connected only through Wi-Fi, cellular or ethernet
                val connectivityManager =
                    application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
                // Requires one of three transports, so a network whose capabilities list only
                // Bluetooth counts as disconnected and the request is never sent.
                val isConnected = capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                if (!isConnected) {
                    mutableResult.value =
                        SingleUseEvent(ErrorState(message = application.getString(R.string.no_internet_connection)))
                    return@launch
                }

                // Runs inside try, so any failure here or during parsing is mapped by the when
                // block below.
                val response = ApiClientHolder.client.value.getSignedImageUrl(request)
                mutableResult.value = parseUploadResponse(response)

            } catch (e: Throwable) {
                // For example, a timeout IOException gives network_failure, a Gson
                // JsonSyntaxException gives conversion_error, and cancelling the scope gives
                // "JobCancelled".
                when (e) {
                    is IOException -> {
                        mutableResult.value =
                            SingleUseEvent(
                                ErrorState(
                                    message = application.getString(R.string.network_failure)
                                )
                            )
                    }
                    is CancellationException -> {
                        mutableResult.value = SingleUseEvent(ErrorState(message = "JobCancelled"))
                    }
                    else -> {
                        mutableResult.value =
                            SingleUseEvent(ErrorState(message = application.getString(R.string.conversion_error)))
                    }
                }
            }
        }
    }
    // Connected when the active network offers Wi-Fi, cellular or ethernet transport.
    protected fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, means not connected.
        val capabilities = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) } ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    fun sendEvent(body: TrackEventRequest) {
        // Runs on the IO dispatcher, and the catch swallows every Exception, so a failed event
        // never reaches observers or the UI.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val eventName = body.eventName
                // Skips a null name and the literal text "null" in any case, such as "NULL".
                if (eventName != null && !eventName.equals("null", ignoreCase = true)) {
                    ApiClientHolder.client.value.trackEvent(body)
                }
            } catch (_: Exception) {
            }
        }
    }

    public override fun onCleared() {
        // clear disposes the current subscriptions but leaves the composite usable.
        job.cancel()
        disposables.clear()
    }
}
