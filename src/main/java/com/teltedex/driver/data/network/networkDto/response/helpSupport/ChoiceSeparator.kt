/*
 * Holds an optional title that defaults to null when none is supplied.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import ed.b_2

data class ChoiceSeparator(
    @b_2("title")
    val title: String? = null
)
