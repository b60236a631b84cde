/*
 * Top-level envelope for issues: a success flag, a message and the Data payload.
 */
package com.bs.cards.model.faq.issuesResponse

import json.JsonName

data class IssuesResponse(
    @JsonName("success")
    val success: Boolean,
    @JsonName("message")
    val message: String,
    @JsonName("data")
    val data: Data
)
