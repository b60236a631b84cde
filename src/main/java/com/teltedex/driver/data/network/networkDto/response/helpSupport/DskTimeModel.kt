/*
 * Opening window given as from and to strings, plus whether it is open.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import ed.b_2

data class DskTimeModel(
    @b_2("from")
    val from: String,
    @b_2("to")
    val to: String,
    @b_2("isOpen")
    val isOpen: Boolean
)
