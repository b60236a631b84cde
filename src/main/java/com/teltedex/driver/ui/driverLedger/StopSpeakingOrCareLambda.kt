/*
 * Adapts one callback to two call sites by kind. Kind 0 turns a DisposableEffectScope into a
 * WalletLedgerDisposable built from the callback. Any other kind runs the callback on a tile click
 * and ignores the tile.
 */
package com.teltedex.driver.ui.driverLedger

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData

class StopSpeakingOrCareLambda(
    private val callback: () -> Unit,
    private val kind: Int
) : (Any?) -> Any {

    /**
     * The argument is cast by kind, so a value of the wrong type throws.
     */
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> onDispose(value as DisposableEffectScope)
            else -> {
                onTileClick(value as TileItemData)
                Unit
            }
        }
    }

    fun onTileClick(data: TileItemData) {
        callback()
    }

    fun onDispose(scope: DisposableEffectScope): DisposableEffectResult {
        return WalletLedgerDisposable(callback, 2)
    }
}
