/*
 * Submits a new-password request and publishes each stage as a single-use event in state: loading
 * first, then one success or error message. callCreatePassword launches the work in
 * viewModelScope, so it is cancelled with the view model. createPassword checks connectivity
 * before the network call, and mapResponse turns the HTTP response into the event that observers
 * receive.
 */
package com.teltedex.driver.ui.forgotpassword

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.R
import com.teltedex.driver.app.DriverApplication
import com.teltedex.driver.data.network.networkDto.request.loginRequest.CreateNewPasswordBodies
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.loginResponse.SuccessModalResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.launch

class NewPasswordViewModel(
    app:Application,
    private val appRepository: AppRepository
): AndroidViewModel(app)  {

    private val mutableState = MutableLiveData<SingleUseEvent<Any>>()
    val state = mutableState

    fun callCreatePassword(body: CreateNewPasswordBodies.NewPasswordBody) {
        viewModelScope.launch {
            createPassword(body)
        }
    }

    private suspend fun createPassword(body: CreateNewPasswordBodies.NewPasswordBody) {
        // Assigning value rather than posting requires the main thread, which viewModelScope's
        // default main dispatcher provides.
        mutableState.value = SingleUseEvent(ApiLoading())
        try {
            val context = getApplication<DriverApplication>()
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }

            // Only Wi-Fi, cellular or Ethernet transports count, so having no active network, or
            // one with only another transport such as VPN, gives false.
            val isConnected = capabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false

            if (!isConnected) {
                val getMessage = getApplication<DriverApplication>().getString(R.string.no_internet_connection)
                mutableState.value = SingleUseEvent(ErrorState(message = getMessage))
                return
            }
            val wrapper = retrofit2.a.A().forgetPassword(body)
            mutableState.value = mapResponse(wrapper)
        } catch (e: Throwable) {
            val getMessage =
                if (e is IOException) getApplication<DriverApplication>().getString(R.string.network_failure)
                else getApplication<DriverApplication>().getString(R.string.conversion_error)
            mutableState.value = SingleUseEvent(ErrorState(message = getMessage))
        }
    }

    private fun mapResponse(response: retrofit2.Response<*>): SingleUseEvent<Any> {
        // A successful response with a null body falls through to the error-body path below.
        if (response.isSuccessful){
            val data = response.body() as SuccessModalResponse?
            if (data != null) {
                return SingleUseEvent(ApiSuccess(data))
            }

        }
        // The error body is parsed as ErrorResponse, and its error.detail becomes the message.
        val gson = Gson()
        val errorBody = gson.fromJson(response.errorBody()?.string(),
            ErrorResponse::class.java
        )
        return SingleUseEvent(ErrorState(message = errorBody.error.detail))
    }

}
