/*
 * Turns an index-only key request into a call to key with that index and its item from items.
 */
package com.teltedex.driver.ui.customerSupport

import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData

class TileListKeyLambda(
    private val key: (index: Int, item: TileItemData) -> Any,
    private val items: List<TileItemData>,
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any = key.invoke(index, items[index])
}
