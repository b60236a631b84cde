/*
 * Wraps the issueCategories array, reading each element as an AllDrivers entry.
 */
package com.bs.cards.model.faq.issueCategories

import json.JsonName

data class Data(
    @JsonName("issueCategories")
    val issueCategories: List<AllDrivers>
)
