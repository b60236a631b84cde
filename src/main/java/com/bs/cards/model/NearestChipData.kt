/*
 * Holds a chip's label, value, getUrl and checked state, all mutable.
 */
package com.bs.cards.model

data class NearestChipData(
    var label: String,
    var value: String,
    var getUrl: String,
    var isChecked: Boolean
)
