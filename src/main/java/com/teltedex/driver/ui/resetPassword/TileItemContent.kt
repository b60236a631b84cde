/*
 * Wraps a single tile as a (Composer, Int) callable that passes the captured modifier, data,
 * painter, callback and selection on to SnackbarHelper.TileItem.
 */
package com.teltedex.driver.ui.resetPassword

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData
import com.teltedex.driver.ui.home.SnackbarHelper

class TileItemContent(
    private val modifier: Modifier,
    private val tileData: TileItemData,
    private val painter: Painter,
    private val onNavigate: (String) -> Unit,
    private val isSelected: Boolean,
    private val flag: Int,
    private val flag1: Int
) : (Composer, Int) -> Unit {
    /**
     * isc is ignored, flag is passed with bit 0 set, and flag1 is passed unchanged.
     */
    override fun invoke(composer: Composer, isc: Int) {
        SnackbarHelper.TileItem(modifier, tileData,painter, onNavigate, isSelected, composer, updateChangedFlags(flag or 1), flag1)
    }
}
