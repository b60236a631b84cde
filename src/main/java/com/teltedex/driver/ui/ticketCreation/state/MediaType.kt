/*
 * Tells image media from audio media, each with a lowercase string held in type.
 */
package com.teltedex.driver.ui.ticketCreation.state

enum class MediaType(val type: String) {
    IMAGE("image"),
    AUDIO("audio")
}
