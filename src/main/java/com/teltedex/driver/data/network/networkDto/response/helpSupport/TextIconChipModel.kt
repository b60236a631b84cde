/*
 * Pairs a required TextChip with a required icon string; neither has a default, so both must
 * always be supplied.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import ed.b_2

data class TextIconChipModel (
    @b_2("textChip")
    val textChip: TextChip,
    @b_2("icon")
    val icon:String


){
    override fun toString(): String {
        return "TextIconChipModel(textChip=$textChip, icon=$icon)"
    }
}
