/*
 * Holds two required, non-null strings named outer and inner.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

import ed.b_2

data class PromoData(
    @b_2("outer")
    val outer: String,
    @b_2("inner")
    val inner: String
)
