/*
 * Drives the driver dashboard screen through seven independent remote calls: a dashboard fetch for
 * a date range, order creation and order verification, friend info, sending and verifying a
 * recharge OTP, and penalty repayment info. Each call follows the same path. A public method
 * launches a coroutine in viewModelScope. Its private suspend worker posts ApiLoading, checks
 * connectivity, calls the matching method on appRepository.clientService, and a to…Result helper
 * turns the Retrofit Response into ApiSuccess or ErrorState. Each call writes only to its own
 * LiveData. The calls share nothing but the repository and the application context, so the screen
 * can start them in any order or at the same time.
 */
package com.teltedex.driver.ui.dashboard

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltedex.driver.R
import com.teltedex.driver.app.DriverApplication
import com.teltedex.driver.data.network.networkDto.request.loginRequest.RequestOTPBodies
import com.teltedex.driver.data.network.networkDto.request.orderRequest.OrderVerifyRequest
import com.teltedex.driver.data.network.networkDto.response.SuccessResponse
import com.teltedex.driver.data.network.networkDto.response.dashboardResponse.DashBoardResponse
import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.data.network.networkDto.response.getFriendInfoResponse.FriendInfoResponse
import com.teltedex.driver.data.network.networkDto.response.penaltyRepaymentInfo.PenaltyRepaymentInfoResponse
import com.teltedex.driver.data.network.networkDto.response.razorOrder.OrderResponse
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

/**
 * Extending AndroidViewModel gives access to the Application, so workers can read string resources
 * and the connectivity service without holding an Activity. appRepository supplies clientService,
 * which each worker reads at call time.
 */
class DashboardViewModel(
    app: Application,
    private val appRepository: AppRepository
) : AndroidViewModel(app) {

    /**
     * Each private MutableLiveData is written only by its own worker. The matching …View property
     * refers to the same instance and is what the screen observes. The value type is
     * SingleUseEvent<Any?> so one stream can carry ApiLoading, ApiSuccess or ErrorState.
     */
    private val dashBoardResult = MutableLiveData<SingleUseEvent<Any?>>()
    val dashBoardResultView: MutableLiveData<SingleUseEvent<Any?>> = dashBoardResult

    private val orderRequestResult = MutableLiveData<SingleUseEvent<Any?>>()
    val orderRequestResultView: MutableLiveData<SingleUseEvent<Any?>> = orderRequestResult

    private val orderVerifyResult = MutableLiveData<SingleUseEvent<Any?>>()
    val orderVerifyResultView: MutableLiveData<SingleUseEvent<Any?>> = orderVerifyResult

    private val friendInfoResult = MutableLiveData<SingleUseEvent<Any?>>()
    val friendInfoResultView: MutableLiveData<SingleUseEvent<Any?>> = friendInfoResult

    private val rechargeOtpResult = MutableLiveData<SingleUseEvent<Any?>>()
    val rechargeOtpResultView: MutableLiveData<SingleUseEvent<Any?>> = rechargeOtpResult

    private val rechargeVerifyResult = MutableLiveData<SingleUseEvent<Any?>>()
    val rechargeVerifyResultView: MutableLiveData<SingleUseEvent<Any?>> = rechargeVerifyResult

    private val penaltyRepaymentResult = MutableLiveData<SingleUseEvent<Any?>>()
    val penaltyRepaymentResultView: MutableLiveData<SingleUseEvent<Any?>> = penaltyRepaymentResult

    /**
     * Returns ApiSuccess only when the status is 2xx and body() is non-null. Every other response
     * takes the error-body path below. For example, a 401 response yields an ErrorState whose
     * message is errorResponse.error.detail.
     */
    private fun toDashBoardResult(serverResponse: Response<DashBoardResponse>): SingleUseEvent<Any?> {

        if (serverResponse.isSuccessful) {

            val responseDTO = serverResponse.body()

            if (responseDTO != null) {

                var apiSuccess = ApiSuccess<Any?>(responseDTO)
                return SingleUseEvent(apiSuccess)
            }
        }

        // Unsuccessful or empty responses are read from the error body
        val gson = Gson()
        // errorBody().string() consumes the OkHttp body stream, so it can be read only once per
        // response. Any exception thrown while parsing here propagates to the calling worker's try
        // block. That block reports it with conversion_error unless it is an IOException.
        val errorResponse =
            gson.fromJson(serverResponse.errorBody()?.string(), ErrorResponse::class.java)
        // Every ErrorState built in this class passes 6 and null as its first two arguments.
        // Errors here therefore differ only in their message text.
        var errorState = ErrorState<Any?>(
            6,
            null,
            errorResponse.error.detail
        )
        return SingleUseEvent(errorState)
    }

    /**
     * Both dates reach the service unchanged, including null. Each call starts a new coroutine, so
     * if two calls overlap, both write to dashBoardResult and the one that finishes last leaves
     * its value there.
     */
    fun fetchDashBoardResponse(fromDate : String?,toDate : String?) {
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared. Running on the main thread is what lets the workers assign LiveData.value
        // directly.
        viewModelScope.launch {
            dashBoardResponseData(fromDate,toDate)
        }

    }

    private suspend fun dashBoardResponseData(fromDate : String?,toDate : String?) {
        // Loading is posted before any check. Observers therefore see ApiLoading first, then one
        // outcome: the offline error, the converted server response, or the caught exception.
        dashBoardResult.value = SingleUseEvent(ApiLoading<Any?>())
        try {

            // Connectivity is checked on every call rather than cached, so a network change
            // between calls is picked up.
            val connectivityManager =
                getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isNetworkAvailable = false

            val activeNetwork = connectivityManager.activeNetwork
            // A null activeNetwork means there is no default network, and isNetworkAvailable stays
            // false.
            if (activeNetwork != null) {

                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                // The network counts as usable only if it reports Wi-Fi, cellular or Ethernet
                // transport. A null capabilities object makes all three comparisons false. A
                // network reporting only some other transport is treated as offline. Only the
                // transport is checked, not whether traffic actually gets through, so an
                // unreachable server still surfaces later as an IOException.
                isNetworkAvailable =
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            }

            // Being offline short-circuits before the repository is touched. No request is sent,
            // and the user sees the no_internet_connection text.
            if (isNetworkAvailable == false) {
                val string =
                    getApplication<DriverApplication>().resources.getString(R.string.no_internet_connection)
                var errorState = ErrorState<Any?>(
                    6,
                    null, string
                )

                dashBoardResult.value = SingleUseEvent(
                    errorState
                )
            } else {
                val service = appRepository.clientService

                // The service returns a Retrofit Response rather than the bare body. A non-2xx
                // status therefore arrives here as a value and is converted by toDashBoardResult
                // instead of being thrown.
                val serverResponse =
                    service.fetchDashBoardResponse(fromDate,toDate)
                dashBoardResult.value =
                    toDashBoardResult(serverResponse)
            }
        } catch (exception: Throwable) {
            // IOException covers transport failures such as timeouts or dropped connections and
            // maps to network_failure. Any other Throwable maps to conversion_error. That includes
            // JSON conversion failures, and exceptions raised inside the to…Result helper, since
            // it runs within this try block.
            val string =
                if (exception is IOException) getApplication<DriverApplication>().resources.getString(
                    R.string.network_failure
                ) else getApplication<DriverApplication>().resources.getString(
                    R.string.conversion_error
                )


            var errorState = ErrorState<Any?>(
                6,
                null, string
            )
            dashBoardResult.value = SingleUseEvent(errorState)
        }
    }

    /**
     * orderRequestBody is typed Any? and forwarded as is. A null value reaches the !! in
     * orderRequest, and the resulting NullPointerException is caught there and shown with the
     * conversion_error text.
     */
    fun fetchOrderRequest(orderRequestBody: Any?) {
        viewModelScope.launch {
            orderRequest(orderRequestBody)
        }

    }

    /**
     * Uses the same loading, connectivity, call and error mapping as dashBoardResponseData,
     * writing only to orderRequestResult.
     */
    private suspend fun orderRequest(orderRequestBody: Any?) {
        orderRequestResult.value = SingleUseEvent(ApiLoading<Any?>())
        try {

            val connectivityManager =
                getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isNetworkAvailable = false

            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {

                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                isNetworkAvailable =
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            }

            if (isNetworkAvailable == false) {
                val string =
                    getApplication<DriverApplication>().resources.getString(R.string.no_internet_connection)
                var errorState = ErrorState<Any?>(
                    6,
                    null, string
                )

                orderRequestResult.value = SingleUseEvent(
                    errorState
                )
            } else {
                val service = appRepository.clientService
                val serverResponse =
                    service.fetchOrderRequestResponse(orderRequestBody!!)
                orderRequestResult.value =
                    toOrderRequestResult(serverResponse)
            }
        } catch (exception: Throwable) {
            // The same IOException split as the dashboard worker: transport failures become
            // network_failure, and everything else becomes conversion_error.
            val string =
                if (exception is IOException) getApplication<DriverApplication>().resources.getString(
                    R.string.network_failure
                ) else getApplication<DriverApplication>().resources.getString(
                    R.string.conversion_error
                )


            var errorState = ErrorState<Any?>(
                6,
                null, string
            )
            orderRequestResult.value = SingleUseEvent(errorState)
        }
    }

    /**
     * Wraps the OrderResponse in ApiSuccess on a 2xx with a body. Otherwise it reads error.detail
     * from the error body exactly as toDashBoardResult does.
     */
    private fun toOrderRequestResult(serverResponse: Response<OrderResponse>): SingleUseEvent<Any?> {

        if (serverResponse.isSuccessful) {

            val responseDTO = serverResponse.body()

            if (responseDTO != null) {

                var apiSuccess = ApiSuccess<Any?>(responseDTO)
                return SingleUseEvent(apiSuccess)

            }

        }

        val gson = Gson()
        val errorResponse =
            gson.fromJson(serverResponse.errorBody()?.string(), ErrorResponse::class.java)
        var errorState = ErrorState<Any?>(
            6,
            null,
            errorResponse.error.detail
        )
        return SingleUseEvent(errorState)

    }

    /**
     * body is declared nullable but is required at the service call. A null value is handled the
     * same way as in fetchOrderRequest.
     */
    fun fetchOrderVerifyRequest(orderRequestBody: OrderVerifyRequest.OrderRequestBody?) {
        viewModelScope.launch {
            orderVerifyRequest(orderRequestBody)
        }

    }

    /**
     * Writes loading and then one outcome to orderVerifyResult. This stream is separate from
     * orderRequestResult, so verifying does not overwrite the order creation result.
     */
    private suspend fun orderVerifyRequest(body: OrderVerifyRequest.OrderRequestBody?) {
        orderVerifyResult.value = SingleUseEvent(ApiLoading<Any?>())
        try {

            val connectivityManager =
                getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isNetworkAvailable = false

            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {

                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                isNetworkAvailable =
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            }

            if (isNetworkAvailable == false) {
                val string =
                    getApplication<DriverApplication>().resources.getString(R.string.no_internet_connection)
                var errorState = ErrorState<Any?>(
                    6,
                    null, string
                )

                orderVerifyResult.value = SingleUseEvent(
                    errorState
                )
            } else {
                val service = appRepository.clientService
                val serverResponse =
                    service.fetchOrderVerifyResponse(body!!)
                orderVerifyResult.value =
                    toOrderVerifyResult(serverResponse)
            }
        } catch (exception: Throwable) {
            val string =
                if (exception is IOException) getApplication<DriverApplication>().resources.getString(
                    R.string.network_failure
                ) else getApplication<DriverApplication>().resources.getString(
                    R.string.conversion_error
                )


            var errorState = ErrorState<Any?>(
                6,
                null, string
            )
            orderVerifyResult.value = SingleUseEvent(errorState)
        }
    }

    /**
     * Verification returns the generic SuccessResponse, which the two recharge converters also
     * wrap. Apart from the response type, these converters build identical events, and only their
     * callers decide which LiveData receives them.
     */
    private fun toOrderVerifyResult(serverResponse: Response<SuccessResponse>): SingleUseEvent<Any?> {

        if (serverResponse.isSuccessful) {

            val responseDTO = serverResponse.body()

            if (responseDTO != null) {

                var apiSuccess = ApiSuccess<Any?>(responseDTO)
                return SingleUseEvent(apiSuccess)

            }

        }

        val gson = Gson()
        val errorResponse =
            gson.fromJson(serverResponse.errorBody()?.string(), ErrorResponse::class.java)
        var errorState = ErrorState<Any?>(
            6,
            null,
            errorResponse.error.detail
        )
        return SingleUseEvent(errorState)

    }

    /**
     * driverId is non-null in the signature, so unlike the order and recharge calls this path has
     * no !! assertion.
     */
    fun getFriendInfo(driverId : String) {
        viewModelScope.launch {
            friendInfo(driverId)
        }
    }

    /**
     * Writes to friendInfoResult only. The connectivity check and exception mapping are identical
     * to those in the other workers.
     */
    private suspend fun friendInfo(driverId : String) {
        friendInfoResult.value = SingleUseEvent(ApiLoading<Any?>())
        try {
            val connectivityManager =
                getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isNetworkAvailable = false

            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                isNetworkAvailable =
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            }

            if (isNetworkAvailable == false) {
                val string =
                    getApplication<DriverApplication>().resources.getString(R.string.no_internet_connection)
                var errorState = ErrorState<Any?>(
                    6,
                    null, string
                )

                friendInfoResult.value = SingleUseEvent(
                    errorState
                )
            } else {
                val service = appRepository.clientService
                val serverResponse =
                    service.getFriendInfo(driverId)
                // An error status from getFriendInfo is turned into an ErrorState by
                // toFriendInfoResult rather than thrown.
                friendInfoResult.value =
                    toFriendInfoResult(serverResponse)
            }
        } catch (exception: Throwable) {
            val string =
                if (exception is IOException) getApplication<DriverApplication>().resources.getString(
                    R.string.network_failure
                ) else getApplication<DriverApplication>().resources.getString(
                    R.string.conversion_error
                )

            var errorState = ErrorState<Any?>(
                6,
                null, string
            )
            friendInfoResult.value = SingleUseEvent(errorState)
        }
    }

    /**
     * Yields ApiSuccess wrapping FriendInfoResponse only for a 2xx with a parsed body. Every other
     * response falls back to the error body's error.detail.
     */
    private fun toFriendInfoResult(response: Response<FriendInfoResponse>): SingleUseEvent<Any?> {
        if (response.isSuccessful) {
            val responseDTO = response.body()
            if (responseDTO != null) {
                var apiSuccess = ApiSuccess<Any?>(responseDTO)
                return SingleUseEvent(apiSuccess)
            }
        }

        val gson = Gson()
        val errorResponse =
            gson.fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        var errorState = ErrorState<Any?>(
            6,
            null,
            errorResponse.error.detail
        )
        return SingleUseEvent(errorState)
    }

    /**
     * Nothing here ties this call to sendRechargeVerifyOTP. Their results arrive on separate
     * LiveData, so any ordering between sending and verifying is up to the caller.
     */
    fun sendRechargeOTP(rechargeOtpBody: RequestOTPBodies.RechargeOtpBody?) {
        viewModelScope.launch {
            rechargeSendOTP(rechargeOtpBody)
        }
    }

    /**
     * The loading state is posted to rechargeOtpResult before the connectivity check, so the
     * screen can show progress even when the device turns out to be offline.
     */
    private suspend fun rechargeSendOTP(body: RequestOTPBodies.RechargeOtpBody?) {
        rechargeOtpResult.value = SingleUseEvent(ApiLoading<Any?>())
        try {
            val connectivityManager =
                getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isNetworkAvailable = false

            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                isNetworkAvailable =
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            }

            if (isNetworkAvailable == false) {
                val string =
                    getApplication<DriverApplication>().resources.getString(R.string.no_internet_connection)
                var errorState = ErrorState<Any?>(
                    6,
                    null, string
                )

                rechargeOtpResult.value = SingleUseEvent(
                    errorState
                )
            } else {
                val service = appRepository.clientService
                val serverResponse =
                    service.sendRechargeOtp(body!!)
                rechargeOtpResult.value = toRechargeOtpResult(serverResponse)
            }
        } catch (exception: Throwable) {
            val string =
                if (exception is IOException) getApplication<DriverApplication>().resources.getString(
                    R.string.network_failure
                ) else getApplication<DriverApplication>().resources.getString(
                    R.string.conversion_error
                )

            var errorState = ErrorState<Any?>(
                6,
                null, string
            )
            rechargeOtpResult.value = SingleUseEvent(errorState)
        }
    }

    /**
     * Same decision as the other converters: ApiSuccess for a 2xx with a body, otherwise an
     * ErrorState carrying error.detail parsed from the error body.
     */
    private fun toRechargeOtpResult(response: Response<SuccessResponse>): SingleUseEvent<Any?> {
        if (response.isSuccessful) {
            val responseDTO = response.body()
            if (responseDTO != null) {
                var apiSuccess = ApiSuccess<Any?>(responseDTO)
                return SingleUseEvent(apiSuccess)
            }
        }

        val gson = Gson()
        val errorResponse =
            gson.fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        var errorState = ErrorState<Any?>(
            6,
            null,
            errorResponse.error.detail
        )
        return SingleUseEvent(errorState)
    }


    /**
     * Takes the verify-OTP body and reports through rechargeVerifyResult, independent of the send
     * result on rechargeOtpResult.
     */
    fun sendRechargeVerifyOTP(rechargeOtpBody: RequestOTPBodies.RechargeVerifyOTPBody?) {
        viewModelScope.launch {
            rechargeVerifyOTP(rechargeOtpBody)
        }
    }

    /**
     * Follows the same steps as rechargeSendOTP: loading first, then the transport check, the
     * service call, and conversion or exception mapping.
     */
    private suspend fun rechargeVerifyOTP(body: RequestOTPBodies.RechargeVerifyOTPBody?) {
        rechargeVerifyResult.value = SingleUseEvent(ApiLoading<Any?>())
        try {
            val connectivityManager =
                getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isNetworkAvailable = false

            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                isNetworkAvailable =
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            }

            if (isNetworkAvailable == false) {
                // Context.getString resolves the same resource as resources.getString in the
                // earlier workers, so the user sees the same text.
                val string =
                    getApplication<DriverApplication>().getString(R.string.no_internet_connection)
                var errorState = ErrorState<Any?>(
                    6,
                    null, string
                )

                rechargeVerifyResult.value = SingleUseEvent(
                    errorState
                )
            } else {
                val service = appRepository.clientService
                val serverResponse =
                    service.rechargeVerifyOTP(body!!)
                rechargeVerifyResult.value = toRechargeVerifyResult(serverResponse)
            }
        } catch (exception: Throwable) {
            // Transport failures show network_failure. Everything else, including a failure to
            // parse the error body in toRechargeVerifyResult, shows conversion_error.
            val string =
                if (exception is IOException) getApplication<DriverApplication>().getString(
                    R.string.network_failure
                ) else getApplication<DriverApplication>().getString(
                    R.string.conversion_error
                )

            var errorState = ErrorState<Any?>(
                6,
                null, string
            )
            rechargeVerifyResult.value = SingleUseEvent(errorState)
        }
    }

    /**
     * Wraps the SuccessResponse from OTP verification in ApiSuccess when the status is 2xx and a
     * body is present. Otherwise it builds an ErrorState from the error body's detail.
     */
    private fun toRechargeVerifyResult(response: Response<SuccessResponse>): SingleUseEvent<Any?> {
        if (response.isSuccessful) {
            val responseDTO = response.body()
            if (responseDTO != null) {
                var apiSuccess = ApiSuccess<Any?>(responseDTO)
                return SingleUseEvent(apiSuccess)
            }
        }

        val gson = Gson()
        val errorResponse =
            gson.fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        var errorState = ErrorState<Any?>(
            6,
            null,
            errorResponse.error.detail
        )
        return SingleUseEvent(errorState)
    }

    /**
     * Each call launches a separate coroutine. Repeated calls for different driverIds all write to
     * penaltyRepaymentResult, and the last one to finish is what remains.
     */
    fun getPenaltyRepaymentInfo(driverId: String) {
        viewModelScope.launch {
            penaltyRepaymentInfo(driverId)
        }
    }

    /**
     * Writes loading and then one outcome to penaltyRepaymentResult. The connectivity check
     * accepts only Wi-Fi, cellular or Ethernet transport, as in the other workers.
     */
    private suspend fun penaltyRepaymentInfo(driverId: String) {
        penaltyRepaymentResult.value = SingleUseEvent(ApiLoading<Any?>())
        try {
            val connectivityManager =
                getApplication<DriverApplication>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var isNetworkAvailable = false

            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                isNetworkAvailable =
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            }

            if (isNetworkAvailable == false) {
                val string =
                    getApplication<DriverApplication>().getString(R.string.no_internet_connection)
                var errorState = ErrorState<Any?>(
                    6,
                    null, string
                )

                penaltyRepaymentResult.value = SingleUseEvent(
                    errorState
                )
            } else {
                val service = appRepository.clientService
                val serverResponse =
                    service.getPenaltyRepaymentInfo(driverId)
                // A non-2xx response is converted rather than thrown, so only transport and
                // conversion problems reach the catch block.
                penaltyRepaymentResult.value = toPenaltyRepaymentResult(serverResponse)
            }
        } catch (exception: Throwable) {
            val string =
                if (exception is IOException) getApplication<DriverApplication>().getString(
                    R.string.network_failure
                ) else getApplication<DriverApplication>().getString(
                    R.string.conversion_error
                )

            var errorState = ErrorState<Any?>(
                6,
                null, string
            )
            penaltyRepaymentResult.value = SingleUseEvent(errorState)
        }
    }

    /**
     * Returns ApiSuccess wrapping PenaltyRepaymentInfoResponse for a 2xx with a body. Every other
     * response is read as an ErrorResponse, whose error.detail becomes the ErrorState message.
     */
    private fun toPenaltyRepaymentResult(response: Response<PenaltyRepaymentInfoResponse>): SingleUseEvent<Any?> {
        if (response.isSuccessful) {
            val responseDTO = response.body()
            if (responseDTO != null) {
                var apiSuccess = ApiSuccess<Any?>(responseDTO)
                return SingleUseEvent(apiSuccess)
            }
        }

        val gson = Gson()
        val errorResponse =
            gson.fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
        var errorState = ErrorState<Any?>(
            6,
            null,
            errorResponse.error.detail
        )
        return SingleUseEvent(errorState)
    }

}
