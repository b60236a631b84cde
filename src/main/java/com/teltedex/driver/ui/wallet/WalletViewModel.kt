/*
 * Loads the driver's wallet data and places each step as a SingleUseEvent into mutableWalletData,
 * which walletData exposes as the same object. fetchWalletResponse runs walletResponseData in
 * viewModelScope. That method first emits a loading event, then checks for a usable network, calls
 * the repository and turns the Response into a success or error event through mapWalletResponse.
 * Every failure ends in an ErrorState with code 6 and a message taken from string resources or the
 * server's error body.
 */
package com.teltedex.driver.ui.wallet

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.i
import androidx.lifecycle.q0_2
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.R
import com.teltedex.driver.app.DriverApplication
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.wallet.WalletResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.gson.b
import com.google.gson.f_2
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class WalletViewModel(app: Application, appRepository: AppRepository) : AndroidViewModel(app) {
    /**
     * Assigned once in init from the constructor argument.
     */
    val repository: AppRepository
    val mutableWalletData: q0_2<SingleUseEvent<Any?>?> = q0_2()
    /**
     * This is the same object as mutableWalletData, so anything linked to walletData receives
     * every event emitted in walletResponseData.
     */
    val walletData: q0_2<SingleUseEvent<Any?>?>

    init{
        repository = appRepository
        walletData = mutableWalletData
    }

    fun fetchWalletResponse() {
        // The coroutine is cancelled when the view model is cleared. Each call starts a separate
        // request, so repeated calls can overlap.
        viewModelScope.launch {
            walletResponseData()
        }
    }

     suspend fun walletResponseData() {
        // The loading event is emitted first so the screen can show progress before the
        // connectivity check and the request.
        mutableWalletData.i(SingleUseEvent(ApiLoading<Any?>()))

        try {

            val connectivityManager = getApplication<DriverApplication>().getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

            // activeNetwork is null when there is no default network, and then actNw stays null
            // without a capabilities lookup.
            val network = connectivityManager.activeNetwork
            val actNw = if (network != null) connectivityManager.getNetworkCapabilities(network) else null
            // A network counts only if it has a Wi-Fi, cellular or Ethernet transport. For
            // example, a network whose only transport is Bluetooth is treated as having no
            // connection.
            if(actNw == null || (!actNw.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) && !actNw.hasTransport(
                    android.net.NetworkCapabilities.TRANSPORT_CELLULAR) && !actNw.hasTransport(
                    android.net.NetworkCapabilities.TRANSPORT_ETHERNET))
            ){
                // No internet connection
                val string: String = getApplication<DriverApplication>().resources.getString(R.string.no_internet_connection)
                mutableWalletData.i(SingleUseEvent(ErrorState<Any?>(6, null, string)))
                // Returning here skips the repository call, so no request is made while offline.
                return
            }

            val response: Response<WalletResponse> = repository.fetchWalletResponse()

            // An exception thrown during mapping is also caught by the handler below.
            mutableWalletData.i(mapWalletResponse(response))



        } catch (e: Throwable) {
            e.printStackTrace()
            // An IOException gets the network_failure message. Any other Throwable, including a
            // failure while mapping the response, gets conversion_error.
            if (e is IOException) {
                val string: String = getApplication<DriverApplication>().resources.getString(R.string.network_failure)
                mutableWalletData.i(
                    SingleUseEvent(
                        ErrorState<Any?>(
                            6,
                            null,
                            string
                        )
                    )
                )
            } else {
                val string: String = getApplication<DriverApplication>().resources.getString(R.string.conversion_error)
                mutableWalletData.i(SingleUseEvent(ErrorState<Any?>(6, null, string)))
            }
        }
    }
    fun mapWalletResponse(response: Response<WalletResponse>): SingleUseEvent<Any?> {
        // A success status with a null body falls through to the error-body path.
        if (response.isSuccessful) {
            response.body()?.let {
                return SingleUseEvent(ApiSuccess<Any?>(it))
            }
        }
        val gson = f_2();
        // string() consumes the error body, which can only be read once.
        val errorBody = response.errorBody()?.string()
        val errorResponse =gson.b(ErrorResponse::class.java, errorBody) as ErrorResponse

        // The shown message is error.detail from the error body, under the same code 6 used by
        // every other error in this class.
        return SingleUseEvent(ErrorState<Any?>(6, null, errorResponse.error.detail)
        )
    }


}
