/*
 * Dashboard payload carrying the page sections, a logo string and a forced password change flag.
 */
package com.teltedex.driver.data.network.networkDto.response.homeV2

import ed.b_2

/**
 * isForceChangePassword defaults to false, yet still accepts null.
 */
data class HomeDashBoardData(
    @b_2("sections")
    val sections: List<Section>?,
    @b_2("logo")
    val logo: String?,
    @b_2("isForceChangePassword")
    val isForceChangePassword: Boolean?=false
)
