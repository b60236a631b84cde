/*
 * Replays one of three row composables from arguments held in generic slots, with branch choosing
 * the callee: 0 calls c_2.e with a tile, 1 calls RechargeComposablesKt.ActionsRow, and any other
 * value calls SnackbarHelper.LanguageRow. The caller must put the types that the chosen arm casts
 * to into the slots, or the cast throws.
 */
package com.teltedex.driver.ui.account

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.teltedex.driver.data.network.networkDto.response.language.LanguageItem
import com.teltedex.driver.data.network.networkDto.response.profile.TileItemData
import com.teltedex.driver.ui.driverLedger.screens.RechargeComposablesKt
import com.teltedex.driver.ui.home.SnackbarHelper
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Re-invokes a tile, action row or language row composable with its captured arguments; [branch] selects which.
 */
class AccountComposableWrapper(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any,
    val enabled: Boolean,
    val changedBits: Int,
    val otherFlags: Int,
    val branch: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored. Each arm instead passes changedBits with its lowest
     * bit set, so 6 becomes 7 and 7 stays 7, and passes otherFlags unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (branch) {
            // firstArg may be null here because it is cast to a nullable Modifier, but secondArg
            // and thirdArg must be a TileItemData and its callback.
            0 -> com.bumptech.glide.c_2.e(
                firstArg as Modifier?,
                secondArg as TileItemData,
                thirdArg as Function1<TileItemData, Unit>,
                enabled,
                composer,
                androidx.compose.runtime.v_2.l(changedBits or 1),
                otherFlags
            )
            1 -> RechargeComposablesKt.ActionsRow(
                firstArg as Function0<Unit>?,
                secondArg as Function0<Unit>?,
                thirdArg as List<*>,
                enabled,
                composer,
                androidx.compose.runtime.v_2.l(changedBits or 1),
                otherFlags
            )
            else -> SnackbarHelper.LanguageRow(
                firstArg as LanguageItem,
                secondArg as String,
                thirdArg as Function1<LanguageItem, Unit>,
                enabled,
                composer,
                androidx.compose.runtime.v_2.l(changedBits or 1),
                otherFlags
            )
        }
    }
}
