/*
 * One FAQ entry, where qn and ans carry the JSON keys question and answer.
 */
package com.bs.cards.model.faq

import json.JsonKey

data class Faqs(
    @JsonKey("title")
    val title: String,
    @JsonKey("question")
    val qn: String,
    @JsonKey("answer")
    val ans: String,
)
