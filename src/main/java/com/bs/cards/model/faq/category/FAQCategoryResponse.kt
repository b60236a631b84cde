/*
 * Wraps a success flag, a message and a mutable FAQData list, with each field tagged by b_2.
 */
package com.bs.cards.model.faq.category

import ed.b_2

data class FAQCategoryResponse(
    @b_2("success")
    val success: Boolean,

    @b_2("message")
    val message: String,
    @b_2("data")
    val data: MutableList<FAQData>
)
