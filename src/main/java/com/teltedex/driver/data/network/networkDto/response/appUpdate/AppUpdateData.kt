/*
 * Holds an app-update prompt's content: an update type, an optional icon, heading texts and a list
 * of UpdateCta entries.
 */
package com.teltedex.driver.data.network.networkDto.response.appUpdate

import ed.b_2

data class AppUpdateData(
    @field:b_2("updateType") var updateType: String,
    @field:b_2("icon") var icon: String? = null,
    @field:b_2("heading") var heading: String,
    @field:b_2("subHeading") var subHeading: String,
    @field:b_2("description") var description: String,
    @field:b_2("ctas") var ctas: List<UpdateCta> = arrayListOf()
)
