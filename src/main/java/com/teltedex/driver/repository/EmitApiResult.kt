/*
 * Runs one Retrofit call and maps it into ApiResult states for a flow collector, using the same
 * code 6 that emitApiFailure uses for thrown exceptions.
 */
package com.teltedex.driver.repository

import com.teltedex.driver.data.network.networkDto.response.errorResponse.ErrorResponse
import com.teltedex.driver.utils.ApiLoading
import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ApiSuccess
import com.teltedex.driver.utils.ErrorState
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Emits loading, then either the body or the error parsed from the error body.
suspend fun FlowCollector<ApiResult<Any>>.emitApiResult(
    apiCall: suspend () -> Response<Any>
) {
    emit(ApiLoading())
    // Exceptions from apiCall are not caught here, so they reach the collector after ApiLoading
    // has already been emitted.
    val response = apiCall()
    if (response.isSuccessful) {
        emit(ApiSuccess(response.body() as Any?))
    } else {
        val errorMessage = response.errorBody()
        errorMessage.toString()
        try {
            // The error body can be read only once. A null or malformed body makes Gson fail or
            // return null, the field access then throws, and the catch emits code 6.
            val errorBody = errorMessage?.string()
            val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
            errorResponse.toString()
            val errorMsg = errorResponse.message
            val error = errorResponse.error
            emit(ErrorState(2, error, errorMsg))
        } catch (e: Exception) {
            emit(ErrorState(6, null, "Failed to parse error message"))
        }
    }
}
