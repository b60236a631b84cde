/*
 * Payload holding a title, a helpline number and a list of MobileNo entries.
 */
package com.teltedex.driver.data.network.networkDto.response.allmobileResponse

import ed.b_2
import java.io.Serializable

data class Data(
    @field:b_2("title") val title: String? = "",
    @field:b_2("helplineNo") val helplineNo: String? = "",
    @field:b_2("mobileNos") val mobileNos: List<MobileNo>? = null
) : Serializable
