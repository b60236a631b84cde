/*
 * Holds a chip's colours as nullable strings.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

/**
 * Only color and bgColor lack defaults; an omitted borderColor becomes #8D90A7 and an omitted
 * selectedColor becomes null, but an explicit null stays null.
 */
data class TextStyle( val color:String?,
                      val bgColor:String?,
                      val borderColor: String? = "#8D90A7",
                      val selectedColor:String?=null
){
    override fun toString(): String {
        return "TextStyle(color=$color, bgColor=$bgColor, borderColor=$borderColor, selectedColor=$selectedColor)"
    }
}
