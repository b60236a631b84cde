/*
 * A station's name and address, both as plain non-nullable Strings.
 */
package com.teltedex.driver.data.network.networkDto.response.swapBattery

import ed.b_2

data class Station(
    @b_2("name")
    val name: String,
    @b_2("address")
    val address: String
)
