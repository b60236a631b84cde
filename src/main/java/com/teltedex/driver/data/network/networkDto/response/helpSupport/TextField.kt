/*
 * Carries a text field's optional placeholder and title, each defaulting to null when not given.
 */
package com.teltedex.driver.data.network.networkDto.response.helpSupport

import ed.b_2

data class TextField( @b_2("placeholder")
                      val placeholder: String? = null,
                      @b_2("title")
                            val title: String? = null
) {
    /**
     * Prints both values and shows null for any that was not set.
     */
    override fun toString(): String {
        return "TextField(placeholder=$placeholder, title=$title)"
    }
}
