package com.teltedex.driver.ui.customerSupport

import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData

class TileListContentTypeLambda(private val items: List<TileItemData>) : Function1<Int, Any?> {
    // Reads the item but gives tiles no content type.
    override operator fun invoke(index: Int): Any? {
        // The read still throws for a bad index, and null gives every tile the same type.
        items[index]
        return null
    }
}
