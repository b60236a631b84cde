/*
 * Request body holding a single optional language value, null by default.
 */
package com.teltedex.driver.data.network.networkDto.response.language

data class UpdateLanguageRequest(
    val language: String? = null
)
