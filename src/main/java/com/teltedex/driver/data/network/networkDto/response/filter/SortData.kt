/*
 * Pairs a numeric id and sort label with a mutable selection flag.
 */
package com.teltedex.driver.data.network.networkDto.response.filter

data class SortData(
    val id: Int,
    val sort: String,
    var isSelected: Boolean
)
