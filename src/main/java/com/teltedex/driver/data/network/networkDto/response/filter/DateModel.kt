/*
 * Holds one date string with a mutable selection flag for filter lists.
 */
package com.teltedex.driver.data.network.networkDto.response.filter

data class DateModel(
    val date: String,
    var isSelected: Boolean
)
