/*
 * Re-runs one of six composables chosen by caseIndex, passing capturedArg, the composer cast from
 * p1 and v_2.l applied to changedFlags with bit 0x1 set. p2 is never read. Indexes 0 to 4 map to
 * fixed targets, and any other value goes to ActionButton. Each cast must match the target chosen
 * for that index.
 */
package com.teltedex.driver.ui.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import androidx.compose.ui.graphics.Brush
import com.teltedex.driver.data.network.networkDto.response.leaveCalender.DayInfo
import com.teltedex.driver.data.network.networkDto.response.profile.DriverInfo
import com.teltedex.driver.ui.home.SnackbarHelper
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderViewModel
import com.teltedex.driver.ui.ticketCreation.TicketCreationComposablesKt
import com.bumptech.glide.c_2
import common.CalendarHelper

/**
 * Restart lambda that re-runs a composable with its single captured argument,
 * forcing the changed flags so the call is recomposed.
 */
class ScreenContentLambda(
    @JvmField val changedFlags: Int,
    @JvmField val caseIndex: Int,
    @JvmField val capturedArg: Any?
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (caseIndex) {
            // Unlike the nullable DriverInfo cast used in the card content lambda, this cast
            // requires a non-null DriverInfo.
            0 -> c_2.j(
                capturedArg as DriverInfo,
                composer,
                v_2.l(changedFlags or 0x1)
            )
            1 -> CalendarHelper.BrushBackground(
                capturedArg as Brush,
                composer,
                v_2.l(changedFlags or 0x1)
            )
            2 -> SnackbarHelper.LeaveCalenderContent(
                capturedArg as LeaveCalenderViewModel,
                composer,
                v_2.l(changedFlags or 0x1)
            )
            3 -> SnackbarHelper.DayTypeIndicator(
                capturedArg as DayInfo,
                composer,
                v_2.l(changedFlags or 0x1)
            )
            // capturedArg is cast to a two-argument function returning Unit and handed over as the
            // container's content.
            4 -> CalendarHelper.ContentContainer(
                capturedArg as Function2<Any?, Any?, kotlin.Unit>,
                composer,
                v_2.l(changedFlags or 0x1)
            )
            else -> TicketCreationComposablesKt.ActionButton(
                capturedArg as kotlin.jvm.functions.Function0<kotlin.Unit>,
                composer,
                v_2.l(changedFlags or 0x1)
            )
        }
        return Unit
    }
}
