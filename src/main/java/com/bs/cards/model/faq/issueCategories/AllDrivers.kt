/*
 * Holds one issue category entry with two required flags; the JSON key "id" is read into value.
 */
package com.bs.cards.model.faq.issueCategories

import json.JsonName

data class AllDrivers(
    @JsonName("label")
    val label: String,
    @JsonName("id")
    val value: String,
    @JsonName("batteriesRequired")
    val batteriesRequired: Boolean,
    @JsonName("driversRequired")
    val driversRequired: Boolean
)
