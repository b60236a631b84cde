/*
 * Turns a thrown exception into one ErrorState with code 6; a null message becomes the text
 * "null".
 */
package com.teltedex.driver.repository

import com.teltedex.driver.utils.ApiResult
import com.teltedex.driver.utils.ErrorState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResult<Any>>.emitApiFailure(exception: Throwable) {
    exception.printStackTrace()
    emit(ErrorState(6, null, exception.message.toString()))
}
