/*
 * Composable row renderer that looks up the tile at an index and draws it with a click handler
 * built from navigate.
 */
package com.teltedex.driver.ui.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData

class ProfileListItemContent(
    private val profileList: List<TileItemData>,
    private val navigate: (TileItemData) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = profileList[index]
        // Keeps the same handler across recompositions until navigate changes.
        val onClick = remember(navigate) { TileLanguageHandler(navigate) }
        Tile2(brush = null, item = item, onItemClick = onClick, true)
    }

}
