/*
 * Turns a per-item key function into an index-based one; an index outside the list throws.
 */
package com.teltedex.driver.ui.account

import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData

class ProfileListKeyLambda(
    private val key: Function1<TileItemData, Any?>,
    private val profileList: List<TileItemData>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(profileList[index])
}
