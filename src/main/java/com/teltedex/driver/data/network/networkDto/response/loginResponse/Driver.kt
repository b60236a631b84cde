/*
 * Driver profile values: a required id and price scheme, plus optional status, picture, Hindi
 * name, vehicle details and a joining date held as a string.
 */
package com.teltedex.driver.data.network.networkDto.response.loginResponse

import ed.b_2

data class Driver(
    @b_2("id")
    val id: String,
    @b_2("status")
    val status: String?,
    @b_2("picture")
    val picture: String?,
    @b_2("nameInHindi")
    val nameInHindi: String?,
    @b_2("priceScheme")
    val priceScheme: PriceScheme,
    @b_2("vehicleType")
    val vehicleType: String?,
    @b_2("vehicleRegistrationNo")
    val vehicleRegistrationNo: String?,
    @b_2("joiningDate")
    val joiningDate: String?
)

data class PriceScheme(
    @b_2("description")
    val description: String?
)
