/*
 * Top-level envelope for issue categories: a success flag, a message and the Data payload.
 */
package com.bs.cards.model.faq.issueCategories

import json.JsonName

data class IssueCategoriesResponse(
    @JsonName("success")
    val success: Boolean,
    @JsonName("message")
    val message: String,
    @JsonName("data")
    val data: Data
)
