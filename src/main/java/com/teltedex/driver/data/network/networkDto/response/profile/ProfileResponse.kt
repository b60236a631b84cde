/*
 * Wraps a success flag and message around required ProfileData from the JSON data field.
 */
package com.teltedex.driver.data.network.networkDto.response.profile

import json.JsonName

data class ProfileResponse(
    @JsonName("success")
    val success: Boolean,
    @JsonName("message")
    val message: String,
    @JsonName("data")
    val data: ProfileData,
)
