/*
 * Holds the customer experience and feedback text sent for one transaction.
 */
package com.teltedex.driver.data.network.networkDto.request.feedback

data class SwapFeedbackRequest(
    val customerExperience: String,
    val feedback: String,
    val transactionId: String
)
