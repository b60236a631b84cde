/*
 * Replays one of three text composables with the same string when invoked, chosen by content: 0 is
 * CountBadge, 1 is MessageText, and any other value goes to c_2.b.
 */
package com.teltedex.driver.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import com.bumptech.glide.c_2
import messages.MessageText

/**
 * Restart content for the text composables; [content] selects which one is recomposed.
 */
class MessageTextContent(
    private val changed: String,
    private val value: Int,
    private val content: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The field named changed holds the string, and value holds the flags, which are passed with
     * their lowest bit set through v_2.l; the flags argument is ignored.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (content) {
            0 -> {
                CountBadge(v_2.l(value or 1), composer, changed)
            }

            1 -> {
                MessageText(v_2.l(value or 1), composer, changed)
            }

            else -> {
                c_2.b(v_2.l(value or 1), composer, changed)
            }
        }
    }
}
