/*
 * A button's call to action and title, both nullable and null by default.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import ed.b_2

data class CtaButton(
    @b_2("cta")
    val cta: Cta?=null,
    @b_2("title")
    val title: String?=null,
)
