/*
 * Response envelope wrapping one AppUpdateData with a message and success flag.
 */
package com.teltedex.driver.data.network.networkDto.response.appUpdate

import androidx.annotation.Keep
import ed.b_2

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class AppUpdateResponse(

	@field:b_2("data")
	val data: AppUpdateData,

	@field:b_2("message")
	val message: String,

	@field:b_2("success")
	val success: Boolean
)
