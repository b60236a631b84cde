/*
 * Pairs a banner's promo content with an optional call to action, both null by default.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import ed.b_2

data class BannerData(
    @b_2("promoUrl")
    val promoUrl: PromoData? = null,
    @b_2("cta")
    val cta: Cta? = null,
)
