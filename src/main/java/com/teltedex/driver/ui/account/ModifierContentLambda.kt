/*
 * Re-runs one of five composables by caseIndex, passing firstArg, secondArg, the composer cast
 * from p1 and two flag values. p2 is never read. Indexes 0 to 3 map to fixed targets, and any
 * other index goes to DayTypeLabel. Every target gets v_2.l applied to changedFlags with bit 0x1
 * set, and defaultFlags passed unchanged.
 */
package com.teltedex.driver.ui.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.Modifier
import com.teltedex.driver.data.network.networkDto.response.homeV2.SwapTransactionData
import com.teltedex.driver.data.network.networkDto.response.leaveCalender.DayInfo
import com.teltedex.driver.ui.driverLedger.screens.RechargeComposablesKt
import com.teltedex.driver.ui.driverLedger.viewmodel.WalletLedgerViewModel
import com.teltedex.driver.ui.home.SnackbarHelper
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.l0_2
import app.recharge.FetchOfferUiModel

/**
 * Restart lambda that re-runs a composable with two captured arguments,
 * forcing the changed flags and passing the original default-argument mask.
 */
class ModifierContentLambda(
    @JvmField val changedFlags: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val defaultFlags: Int,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (caseIndex) {
            // Setting bit 0x1 keeps the other bits, so changedFlags 0x30 becomes 0x31 before v_2.l
            // and 0x31 stays 0x31.
            0 -> c_2.d(
                firstArg as Modifier?,
                secondArg as kotlin.jvm.functions.Function0<kotlin.Unit>,
                composer,
                v_2.l(changedFlags or 0x1),
                defaultFlags
            )
            // Here firstArg must be a non-null WalletLedgerViewModel, while the callback in
            // secondArg may be null.
            1 -> l0_2.d(
                firstArg as WalletLedgerViewModel,
                secondArg as kotlin.jvm.functions.Function0<kotlin.Unit>?,
                composer,
                v_2.l(changedFlags or 0x1),
                defaultFlags
            )
            2 -> RechargeComposablesKt.WalletBalanceCard(
                firstArg as Modifier?,
                secondArg as FetchOfferUiModel,
                composer,
                v_2.l(changedFlags or 0x1),
                defaultFlags
            )
            3 -> SnackbarHelper.SwapTransactionItem(
                firstArg as Modifier?,
                secondArg as SwapTransactionData,
                composer,
                v_2.l(changedFlags or 0x1),
                defaultFlags
            )
            else -> SnackbarHelper.DayTypeLabel(
                firstArg as Modifier?,
                secondArg as DayInfo,
                composer,
                v_2.l(changedFlags or 0x1),
                defaultFlags
            )
        }
        // Unit is returned for every index, so callers get nothing from the composable call
        // itself.
        return Unit
    }
}
