/*
 * Holds a created ticket's id and optional BsDetailSheetData metadata, both null by default.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import ed.b_2

data class TicketCreationResponseData(
    @b_2("ticketId")
    val ticketId: String? = null,

    @b_2("metaData")
    val metaData: BsDetailSheetData? = null
)
