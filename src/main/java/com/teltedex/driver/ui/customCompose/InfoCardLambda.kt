/*
 * Stores nine values of an info card together with two flag ints. When invoked with a Composer, it
 * forwards them in a fixed order, along with that Composer, to com.bumptech.glide.c_2.h.
 */
package com.teltedex.driver.ui.customCompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.graphics.painter.Painter

// Restart lambda: re-runs the composable with its stored arguments on recomposition
class InfoCardLambda(
    val painter: Painter,
    val title: String,
    val description: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val onAction: () -> Unit,
    val backgroundColor: Long,
    val subtitle: String,
    val actionLabel: String,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming p2 is ignored. The stored changedFlags are passed with their lowest bit set,
     * after going through v_2.l.
     */
    override fun invoke(p1: Composer, p2: Int) {
        com.bumptech.glide.c_2.h(
            painter,
            title,
            description,
            enabled,
            onClick,
            onAction,
            backgroundColor,
            subtitle,
            actionLabel,
            p1,
            v_2.l(changedFlags or 1),
            defaultFlags
        )
    }
}
