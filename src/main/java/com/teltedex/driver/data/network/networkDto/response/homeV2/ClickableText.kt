/*
 * Required text paired with an optional call to action that defaults to null.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta

data class ClickableText(
    val text: String,
    val cta: Cta?=null
)
