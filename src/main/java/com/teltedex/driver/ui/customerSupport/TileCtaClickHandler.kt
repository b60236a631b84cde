/*
 * Passes a tapped tile's cta to onCtaClick, and does nothing for a tile whose cta is null.
 */
package com.teltedex.driver.ui.customerSupport

import com.teltedex.driver.data.network.networkDto.response.helpSupport.Cta
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData

class TileCtaClickHandler(val onCtaClick: (Cta) -> Unit) : (TileItemData) -> Unit {
    override fun invoke(tile: TileItemData) {
        tile.cta?.let {
            onCtaClick(it)
        }
    }
}
