/*
 * Pairs an optional cta and type with a required payload declared as Any, which users must cast.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta

import ed.b_2

data class Section(

    @b_2("cta")
    val cta: Cta? = null,

    @b_2("data")
    val sectionData: Any,

    @b_2("type")
    val type : String? = null


)
