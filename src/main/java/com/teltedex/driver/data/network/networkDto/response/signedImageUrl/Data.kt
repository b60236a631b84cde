/*
 * Wraps the list of upload and download URL pairs in the reply.
 */
package com.teltedex.driver.data.network.networkDto.response.signedImageUrl

data class Data(
    val urlsData: List<UrlsData>
)
