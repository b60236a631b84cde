/*
 * Describes a request as a method, a url and a list of BodyItem key-value pairs; every field is
 * nullable.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import ed.b_2

data class CollectPaymentApi(

    @b_2("method")
    val method: String? = null,

    @b_2("body")
    val body: List<BodyItem>? = null,

    @b_2("url")
    val url: String? = null
)
