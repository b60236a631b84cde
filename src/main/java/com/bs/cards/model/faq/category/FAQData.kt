/*
 * Holds an id, a category and a url, and isClicked is the only var, so it alone can change after
 * construction.
 */
package com.bs.cards.model.faq.category

import ed.b_2

data class FAQData(
    @b_2("id")
    val id: Int,

    @b_2("category")
    val category: String,

    @b_2("url")
    val url: String,
    @b_2("isClicked")
    var isClicked:Boolean
)
