/*
 * Describes one location entry with its id, name, coordinates as strings, phone, employee id,
 * opening time and chips; every field is nullable with no default.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import ed.b_2

data class DskModel(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("latitude")
    val latitude: String?,
    @b_2("longitude")
    val longitude: String?,
    @b_2("phoneNumber")
    val phoneNumber: String?,
    @b_2("employeeId")
    val employeeId: String?,
    @b_2("time")
    val time: DskTimeModel?,
    @b_2("textIconChips")
    val textIconChips: List<TextIconChipModel>?
)
