/*
 * Holds one voice command's title and description, plus a mutable selection flag.
 */
package com.teltedex.driver.data.network.networkDto.response

data class VoiceCommandData (
    val title: String,
    val description: String,
    var isSelected: Boolean

)
