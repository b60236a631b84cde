/*
 * Describes one selectable issue subcategory: its chip, ticket type and subtype ids, selection
 * flag and detail-sheet data; only metaData lacks a default, so every constructor call must pass
 * it, even as null.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import json.SerializedName

data class IssueSubCategory(
    @SerializedName("textChip") val textChip: TextChip? = null,
    @SerializedName("isAutoCreateTicket") val isAutoCreateTicket: Boolean? = false,
    @SerializedName("ticketSubTypeId") val ticketSubTypeId: Int? = null,
    @SerializedName("ticketTypeId") val ticketTypeId: Int? = null,
    @SerializedName("isSelected") val isSelected: Boolean = false,
    @SerializedName("metaData") val metaData: BsDetailSheetData?
)
