/*
 * Loads the training video list and publishes each stage as a SingleUseEvent on LiveData.
 * fetchTrainingVideosResponse starts the suspend loader in viewModelScope. The loader posts a
 * loading state, checks for a Wi-Fi, cellular or Ethernet network, calls the repository, and maps
 * the Retrofit response to success or error. Any throwable along the way becomes an error with a
 * localized message. Because every update uses LiveData.value, the loader must run on the main
 * thread, as viewModelScope's default dispatcher does.
 */
package com.teltedex.driver.ui.trainingVideos

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.R
import com.teltedex.driver.app.DriverApplication
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.trainingVideoResponse.TrainingVideoResponse
import com.teltedex.driver.repository.AppRepository
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.teltedex.driver.utils.SingleUseEvent
import com.google.gson.Gson
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class TrainingVideoViewModel(app: Application, val appRepository : AppRepository) : AndroidViewModel(app) {
    /**
     * Only this class writes the state; observers get the read-only LiveData below.
     */
    private val mutableState = MutableLiveData<SingleUseEvent<TrainingVideoResponse>>()
    val state: LiveData<SingleUseEvent<TrainingVideoResponse>> = mutableState

    fun fetchTrainingVideosResponse() {
        viewModelScope.launch {
            trainingVideosResponseData() //  suspend function called inside coroutine
        }
    }

    suspend fun trainingVideosResponseData() {
        // Loading is posted before any check, so the screen shows progress even when the offline
        // error follows at once.
        mutableState.value = SingleUseEvent(ApiLoading())
        try {// Check internet connection first
            val cm = getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            // Both no active network and a network without capabilities count as offline, as does
            // a network whose transports include none of these three.
            val hasInternet = network?.let { net ->
                val caps = cm.getNetworkCapabilities(net)
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } ?: false

            if (!hasInternet) {
                mutableState.value = SingleUseEvent(
                    ErrorState(
                        message = getApplication<DriverApplication>()
                            .getString(R.string.no_internet_connection)
                    )
                )
                // Returning here skips the repository call, so the offline error is the last value
                // posted for this attempt.
                return
            }

            // This suspends until the repository returns a response; anything it throws goes to
            // the catch below.
            val response = appRepository.fetchTrainingVideosResponse()
            mutableState.value = mapTrainingVideosResponse(response)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // An IOException, such as a dropped connection, gives the network failure text; any
            // other throwable, including one raised while mapping the response, gives the
            // conversion error text.
            val errorMsg = if (throwable is IOException) {
                getApplication<DriverApplication>().getString(R.string.network_failure)
            } else {
                getApplication<DriverApplication>().getString(R.string.conversion_error)
            }
            mutableState.value =
                SingleUseEvent(ErrorState(message = errorMsg))
        }
    }

    /**
     * Success needs both a 2xx status and a non-null body. For example, a 200 with a parsed body
     * becomes ApiSuccess, while a 404 becomes an ErrorState whose message is error.detail, read
     * from the error body with Gson.
     */
    private fun mapTrainingVideosResponse(response: Response<TrainingVideoResponse>): SingleUseEvent<TrainingVideoResponse> {
        return when {
            response.isSuccessful -> {
                val body = response.body()
                // A 2xx response without a body, such as a 204, takes the error path instead of
                // producing success.
                if (body != null) {
                    SingleUseEvent(ApiSuccess(body))
                } else {
                    val errorBody = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                    SingleUseEvent(
                        ErrorState(
                            message = errorBody.error.detail
                        )
                    )
                }
            }
            else -> {
                val errorBody = Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                SingleUseEvent(ErrorState(message = errorBody.error.detail))
            }
        }
    }
}
