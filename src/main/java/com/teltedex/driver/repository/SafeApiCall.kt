package com.teltedex.driver.repository

import com.teltedex.driver.utils.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * The suspend lambda BaseRepository.safeApiCall builds its flow from: loading, then the body or
 * the error parsed from the error body (emitApiResult).
 */
@Suppress("UNCHECKED_CAST")
class `BaseRepository$safeApiCall$2`(private val apiCall: Function1<*, *>, completion: Any?) :
    suspend (FlowCollector<ApiResult<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<Any>>) =
        collector.emitApiResult(apiCall as suspend () -> Response<Any>)
}

/** The catch step of safeApiCall: a thrown failure, such as an IOException, becomes an error state. */
class `BaseRepository$safeApiCall$3`(completion: Any?) :
    suspend (FlowCollector<ApiResult<Any>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResult<Any>>, exception: Throwable) =
        collector.emitApiFailure(exception)
}

/** The form the repositories call: one request in, a flow of its ApiResults out. */
@Suppress("UNCHECKED_CAST")
fun <T> BaseRepository.safeApiCall(apiCall: suspend () -> Response<T>): Flow<ApiResult<T>> =
    BaseRepository.safeApiCall(this, apiCall as Function1<Any?, Any?>) as Flow<ApiResult<T>>
