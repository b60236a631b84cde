/*
 * Acts as the content for two slots, chosen by content. With 0, the receiver is cast to z3_2, and
 * j_2.u gets value cast to c7_2 together with HomeComposableSingletons.snackbarContent. With any
 * other value, the receiver is cast to ColumnScope and LeaveCalenderContent is shown for value
 * cast to LeaveCalenderViewModel.
 */
package com.teltedex.driver.ui.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.z3_2
import androidx.compose.material3.c7_2
import androidx.compose.material3.j_2
import androidx.compose.runtime.A
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Q
import androidx.compose.runtime.l_2
import com.teltedex.driver.ui.leaveCalender.LeaveCalenderViewModel

/**
 * Content for the snackbar host (content 0) or the leave calendar card (any other value).
 */
class CardContent2(
    private val value: Any?,
    private val content: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        if (content == 0) {
            receiver as z3_2
            // When changed masked with 0x51 equals 16 and composer.A() is true, only Q() runs and
            // nothing is shown; the other branch uses the same test.
            if ((changed and 0x51) == 16 && (composer as l_2).A()) {
                (composer as l_2).Q()
            } else {
                j_2.u(value as c7_2, null, HomeComposableSingletons.snackbarContent, composer, 390, 2)
            }
        } else {
            receiver as ColumnScope
            if ((changed and 0x51) == 16 && (composer as l_2).A()) {
                (composer as l_2).Q()
            } else {
                LeaveCalenderContent(value as LeaveCalenderViewModel, composer, 8)
            }
        }
    }
}
