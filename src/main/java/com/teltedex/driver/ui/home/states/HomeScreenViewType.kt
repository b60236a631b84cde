/*
 * Enumerates home section kinds, each paired with its view-type string.
 */
package com.teltedex.driver.ui.home.states

enum class HomeScreenViewType(val viewType: String) {
    LARGE_BANNER("largeBanner"),
    MENUS("menu"),
    SWAP_TRANSACTION("swapTransactions")
}
