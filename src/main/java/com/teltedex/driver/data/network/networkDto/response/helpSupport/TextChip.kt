/*
 * Holds a chip's display text, its value and its required style, plus an optional call to action
 * that defaults to null.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

data class TextChip(
    val cta: Cta?=null,
    val style: TextStyle,
    val text: String,
    val value: String
){
    override fun toString(): String {
        return "TextChip(cta=$cta, style=$style, text=$text, value=$value)"
    }
}
