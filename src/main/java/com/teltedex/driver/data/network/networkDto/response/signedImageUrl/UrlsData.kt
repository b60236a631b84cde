/*
 * Pairs one upload URL with its matching download URL.
 */
package com.teltedex.driver.data.network.networkDto.response.signedImageUrl

data class UrlsData(
    val downloadUrl: String,
    val uploadUrl: String
)
