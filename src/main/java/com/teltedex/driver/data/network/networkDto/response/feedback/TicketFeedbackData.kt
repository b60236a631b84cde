/*
 * Carries the optional processedData object read from the processedData key.
 */
package com.teltedex.driver.data.network.networkDto.response.feedback

import json.JsonName

data class TicketFeedbackData(
    @JsonName("processedData")
    val processedData: TicketProcessedData?
)
