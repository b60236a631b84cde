/*
 * Captures every argument of one DayTypeLabel call and replays it with the same values when
 * invoked with a composer.
 */
package com.teltedex.driver.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.graphics.Color

/**
 * Restart content that recomposes [DayTypeLabel] with its captured arguments.
 */
class DayTypeLabelContent(
    private val dayTypeText: String,
    private val index: Int,
    private val rowIndex: Int,
    private val columnIndex: Int,
    private val selected: Boolean,
    private val onClick: (Int, Int, Int) -> Unit,
    private val backgroundColor: Color,
    private val borderColor: Color,
    private val textColor: Color,
    private val enabled: Boolean,
    private val painter: androidx.compose.ui.graphics.painter.b_2?,
    private val changed: Int,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The flags argument is unused. changed is passed with its lowest bit set and changedFlags as
     * it is, both through v_2.l, while defaultFlags goes through untouched.
     */
    override fun invoke(composer: Composer, flags: Int) {
        DayTypeLabel(
            dayTypeText,
            index,
            rowIndex,
            columnIndex,
            selected,
            onClick,
            backgroundColor,
            borderColor,
            textColor,
            enabled,
            painter,
            composer,
            v_2.l(changed or 1),
            v_2.l(changedFlags),
            defaultFlags
        )
    }
}
