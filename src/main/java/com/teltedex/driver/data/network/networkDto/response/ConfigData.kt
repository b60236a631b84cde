/*
 * Holds a message and an integer build number, each tagged with a b_2 key name.
 */
package com.teltedex.driver.data.network.networkDto.response

import ed.b_2

data class ConfigData(
    @b_2("message")
    val message: String,
    @b_2("build_number")
    val buildNumber: Int
)
