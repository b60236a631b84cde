/*
 * Holds the user profile from a login response, with the nested Driver record, optional terms and
 * an optional announcement list.
 */
package com.teltedex.driver.data.network.networkDto.response.loginResponse

import com.bs.cards.model.AnnouncementData
import ed.b_2

/**
 * Five properties have nullable types: both location-update values, tnc, isBottomBarTitleEn and
 * announcements; all the others are non-null.
 */
data class User(
    @b_2("lastName")
    val lastName: String,
    @b_2("id")
    val id: Long,
    @b_2("firstName")
    val firstName: String,
    @b_2("email")
    val email: String,
    @b_2("mobile")
    val mobile: Long,
    @b_2("killStateLocationUpdate")
    val killStateLocationUpdate: Long?,
    @b_2("inAppLocationUpdate")
    val inAppLocationUpdate: Long?,
    @b_2("driver")
    val driver: Driver,
    @b_2("tnc")
    val tnc: TnC?,
    @b_2("isBottomBarTitleEn")
    val isBottomBarTitleEn: Boolean?,
    @b_2("announcements")
    val announcements: List<AnnouncementData>?,
)
