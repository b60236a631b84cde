/*
 * Wraps one optional placeholder string for a voice recording, null when not given.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import ed.b_2

data class VoiceRecord(@b_2("placeholder")
                       val placeholder: String? = null
) {
    override fun toString(): String {
        return "VoiceRecord(placeholder=$placeholder)"
    }
}
