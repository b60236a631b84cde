/*
 * Keeps the arguments of customContentComposeButton, whose inner content is itself a (Composer,
 * Int) function, and repeats the call on invoke.
 */
package com.bs.cards.compose.buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class CustomContentComposeButtonContent(
	private val modifier: Modifier,
	private val backgroundColor: Long,
	private val borderColor: Long,
	private val onClick: () -> Unit,
	private val content: (Composer, Int) -> Unit,
	private val changed: Int,
	private val defaultBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // content is forwarded as given; only changed is altered, by setting bit 1, and p2 is
        // dropped.
        customContentComposeButton(
            modifier,
            backgroundColor,
            borderColor,
            onClick,
            content,
            p1,
            changed or 1,
            defaultBits,
        )
    }
}
