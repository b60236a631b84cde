/*
 * Holds the optional details of a ticket: audio URL, picture list, remark, issue text, type ids
 * and a category key, with JsonKey giving the serialized name of most fields.
 */
package com.teltedex.driver.data.network.networkDto.request.helpssupport

import json.JsonKey

/**
 * Every field defaults to null, so callers set only what applies.
 */
data class TicketDetails(
    @field:JsonKey("audioUrl")
    val audioUrl: String? = null,
    @field:JsonKey("picture")
    val picture: List<String>? = null,
    @field:JsonKey("remark")
    val remark: String? = null,
    @field:JsonKey("issue")
    val issue : String? = null,

    @field:JsonKey("ticketSubTypeId")
    val ticketSubTypeId: Int? = null,
    @field:JsonKey("ticketTypeId")
    val ticketTypeId: Int?= null,
    val assignedTo: String? = null,
    @field:JsonKey("issueCategoryKey")
    val issueCategoryKey: String? = null
)
