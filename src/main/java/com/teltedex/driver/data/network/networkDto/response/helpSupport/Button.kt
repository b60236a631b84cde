/*
 * Describes an action button: title, type, TextStyle, an optional Cta and a selected-color string.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

data class Button(
    val title: String,
    val type: String,
    val style: TextStyle,
    val cta: Cta?,
    val selectedColor: String
)
