/*
 * Carries two Boolean flags, leadExists and newUser, plus a uuid string.
 */
package com.teltedex.driver.data.network.networkDto.response.lead

import ed.b_2

data class UserInfo(
    @b_2("leadExists")
    val leadExists: Boolean,
    @b_2("newUser")
    val newUser: Boolean,
    @b_2("uuid")
    val uuid: String
)
