/*
 * Top-level signed image URL reply with its URL pairs, message and success flag.
 */
package com.teltedex.driver.data.network.networkDto.response.signedImageUrl

data class UploadImageUrlResponse(
    val data: Data,
    val message: String,
    val success: Boolean
)
