/*
 * A response envelope where the JSON key data holds the FAQ list directly.
 */
package com.bs.cards.model.faq

import json.JsonKey

data class FaqAnswerResponse(
    @JsonKey("success")
    val success: Boolean,
    @JsonKey("message")
    val message: String,
    @JsonKey("data")
    val faqs: List<Faqs>
)
