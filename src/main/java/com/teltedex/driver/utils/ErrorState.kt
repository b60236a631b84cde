package com.teltedex.driver.utils

import com.teltedex.driver.StatusCode
import com.teltedex.driver.data.network.networkDto.response.errorResponse.Error

/**
 * A failed call: an HTTP error (code 2, with the error parsed from the body) or a failure before
 * any answer (code 6). The message is what the screens show.
 */
class ErrorState<T>(@JvmField val code: Int, error: Error?, message: String?) : ApiResult<T>(null, message, error) {
    constructor(message: String? = null) : this(6, null, message)

    constructor(status: StatusCode, message: String?) : this(6, null, message)
}
