/*
 * Bundles a message, success flag, code, Long expiry and validity flag into one value.
 */
package com.teltedex.driver.data.network.networkDto.response

import ed.b_2

data class Data(
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean,
    @b_2("code")
    val code: String,
    @b_2("expiry")
    val expiry: Long,
    @b_2("isValid")
    val isValid: Boolean,
)
