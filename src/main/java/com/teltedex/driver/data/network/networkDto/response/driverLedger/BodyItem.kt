/*
 * Holds one key-value pair; both values are nullable and default to null.
 */
package com.teltedex.driver.data.network.networkDto.response.driverLedger

import ed.b_2

data class BodyItem(

    @b_2("value")
    val value: String? = null,

    @b_2("key")
    val key: String? = null
)
