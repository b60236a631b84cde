/*
 * Composable lambda that forwards its stored modifier, title, painter and default value to
 * ScreenComposables.NoDataFoundScreen along with the composer.
 */
package com.bs.cards.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.b_2

class NoDataFoundScreenContent(private val modifier: Modifier,
                               private val title: String,
                               private val painter: b_2,
                               private val changed: Int,
                               private val default: Int): (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {

        // The force argument is not read; changed or 1 sets the lowest bit, so a stored 6 is
        // passed on as 7.
        ScreenComposables.NoDataFoundScreen(modifier, title, painter, composer, changed or 1, default)
    }
}
