/*
 * Describes a menu entry: text, image URL, image number, a dl string and an optional call to
 * action.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta

/**
 * text and imageNo default to empty strings but still accept null, while imageUrl can never be
 * null.
 */
data class DynamicMenuData(
    val text: String? = "",
    val imageUrl: String = "",
    val imageNo: String? = "",
    val dl: String? = null,
    val cta: Cta? = null
)
