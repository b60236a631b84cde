/*
 * Ticket form reply holding form data, a success flag and a message, each nullable and null by
 * default.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import ed.b_2

data class CreateTicketFormResponse(
    @b_2("data")
    val data: CreateTicketFormData? = null,
    @b_2("success")
    val success: Boolean? = null,
    @b_2("message")
    val message: String? = null
)
