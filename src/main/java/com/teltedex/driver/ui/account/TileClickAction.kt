/*
 * Builds a tile's click wiring in two steps. Branches 0, 2 and 3 return i_2.n applied to Modifier
 * with a new TileClickAction of branch 1, 5 or 4. Each of those, when invoked, calls onNavigate
 * with the tile and returns Unit.
 */
package com.teltedex.driver.ui.account

import androidx.compose.ui.Modifier
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class TileClickAction(
    val onNavigate: Function1<TileItemData, Unit>,
    val tileData: TileItemData,
    val branch: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val modifier = Modifier
        when (branch) {
            // The inner action keeps the same onNavigate and tileData, so invoking it later
            // reports this exact tile.
            0 -> return androidx.compose.foundation.i_2.n(modifier, TileClickAction(onNavigate, tileData, branch = 1))
            1 -> { onNavigate.invoke(tileData) }
            2 -> return androidx.compose.foundation.i_2.n(modifier, TileClickAction(onNavigate, tileData, branch = 5))
            3 -> return androidx.compose.foundation.i_2.n(modifier, TileClickAction(onNavigate, tileData, branch = 4))
            4 -> { onNavigate.invoke(tileData) }
            else -> { onNavigate.invoke(tileData) }
        }
        return Unit
    }
}
