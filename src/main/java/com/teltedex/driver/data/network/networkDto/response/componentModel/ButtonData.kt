/*
 * A button's title and type, both optional, held together.
 */
package com.teltedex.driver.data.network.networkDto.response.componentModel

import ed.b_2

data class ButtonData(
    @b_2("title") val title: String?,
    @b_2("type") val type: String?
)
