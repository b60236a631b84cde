/*
 * Renders the tile at index from items. It passes a remembered navigate wrapper, and a flag
 * comparing index with a value computed from tiles, to a shared tile composable.
 */
package com.teltedex.driver.ui.customerSupport

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData

@Composable
fun LazyItemScope.TileListItemContent(
    index: Int,
    items: List<TileItemData>,
    navigate: (Any) -> Unit,
    tiles: List<TileItemData>,
) {
    val tile = items[index]
    // Keyed on navigate, so the same wrapper survives recompositions until navigate changes.
    val onCtaClick = remember(navigate) {
        { destination: Any -> navigate(destination) }
    }
    com.bumptech.glide.c_2.e(
        Modifier.padding(vertical = 16.dp),
        tile,
        onCtaClick,
        index != androidx.concurrent.futures.a.i(tiles),
    )
}
