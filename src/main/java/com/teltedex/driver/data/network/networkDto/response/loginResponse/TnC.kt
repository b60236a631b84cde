/*
 * Holds the terms details a login response carries: update time text, document URL and version
 * number.
 */
package com.teltedex.driver.data.network.networkDto.response.loginResponse

import ed.b_2

data class TnC(
    @b_2("updatedOn")
    val updatedOn: String,
    @b_2("tncUrl")
    val tncUrl: String,
    @b_2("version")
    val version: Int
)
