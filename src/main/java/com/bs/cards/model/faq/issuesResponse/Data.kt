/*
 * Wraps the issues array, reading each element as an AllDrivers entry.
 */
package com.bs.cards.model.faq.issuesResponse

import json.JsonName

data class Data(
    @JsonName("issues")
    val issues: List<AllDrivers>
)
