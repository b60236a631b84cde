/*
 * Wraps the FAQ entry list under the JSON key faqs.
 */
package com.bs.cards.model.faq

import json.JsonKey

data class Data(
    @JsonKey("faqs")
    val faqs: List<Faqs>
)
