/*
 * Holds nullable complain and resolution strings, with no JsonName key tags.
 */
package com.teltedex.driver.data.network.networkDto.response.feedback

data class TicketProcessedData(
    val complain: String?,
    val resolution: String?
)
