/*
 * Profile success state carrying the loaded ProfileData, printed as Success(profileData=...).
 */
package com.teltedex.driver.ui.account

import com.teltedex.driver.data.network.networkDto.response.profile.ProfileData

data class SuccessState(val profileData: ProfileData) : ProfileUiState() {
    override fun toString(): String = "Success(profileData=$profileData)"
}
