/*
 * Runs a pointer drag handler that hands each drag delta to scrollDelta.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.f1_2
import androidx.compose.ui.input.pointer.g0_2
import androidx.compose.ui.input.pointer.v_2
import androidx.compose.ui.input.pointer.d
import s0.a

internal suspend fun v_2.detectScrollbarDrag(
    isUserScrollingLazyColumn: f1_2<Boolean>,
    heightInPixels: f1_2<Float>,
    maxHeight: Float
) = androidx.compose.foundation.gestures.f1_2.f(
    this,
    { delta -> scrollDelta(isUserScrollingLazyColumn, heightInPixels, maxHeight, delta.a) },
    {
        isUserScrollingLazyColumn.value = true
        // The second callback also flags user scrolling, but takes the height from d() scaled by
        // maxHeight instead.
        heightInPixels.value = (this as g0_2).d() * maxHeight
    },
)
