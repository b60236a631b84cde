/*
 * Tells issue tiles from button tiles, each with a lowercase string held in type.
 */
package com.teltedex.driver.ui.ticketCreation.state

enum class TileType(val type: String) {
    ISSUE("issue"),
    BUTTON("button")
}
