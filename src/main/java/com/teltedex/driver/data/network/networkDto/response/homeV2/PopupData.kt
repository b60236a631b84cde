/*
 * Holds a popup's banner, texts, button and chip. Every field is nullable and defaults to null, so
 * any part may be missing.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

import ed.b_2

data class PopupData(
    @b_2("dialogBanner")
    val dialogBanner: String? = null,
    @b_2("button")
    val button: CtaButton? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("subTitle")
    val subTitle: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("chipTextWithIcon")
    val chipTextWithIcon: ChipTextWithIcon? = null
)
