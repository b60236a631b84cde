package com.bs.cards.compose.dynamicCard

/** The actions a card's icons send; action is the name the server gives them. */
enum class IconActions(val action: String) {
    EXPAND_CARD("expand_card"),
    DOWNLOAD("download"),
    EDIT("edit"),
    DELETE("delete")
}
