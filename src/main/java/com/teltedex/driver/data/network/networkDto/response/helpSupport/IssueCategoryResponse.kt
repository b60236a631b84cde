/*
 * Issue category reply with optional category data, null by default, plus a required message and
 * success flag.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import ed.b_2

data class IssueCategoryResponse(
    @b_2("data")
    val data: IssueCategoryResponseData? = null,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
