/*
 * Key function that returns null for every tile, whatever its content.
 */
package com.teltedex.driver.ui.account

import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData

class ProfileListNoKey : Function1<TileItemData, Nothing?> {
    override fun invoke(item: TileItemData): Nothing? = null
}
