/*
 * Captures the arguments of customComposeButtonWithBorder, including separate borderColor and text
 * color, so the call can run again as a (Composer, Int) function.
 */
package com.bs.cards.compose.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class CustomComposeButtonWithBorderContent(
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val ctaText: String,
    private val borderColor: Long,
    private val color: Long,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is ignored; changed gets bit 1 set and defaultBits passes through as is.
        customComposeButtonWithBorder(
            modifier,
            backgroundColor,
            ctaText,
            borderColor,
            color,
            onClick,
            p1,
            changed or 1,
            defaultBits,
        )
    }
}
