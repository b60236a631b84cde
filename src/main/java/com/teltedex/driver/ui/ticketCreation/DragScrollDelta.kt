/*
 * Marks the list as user-scrolled on a drag step.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.foundation.gestures.q0_2
import androidx.compose.foundation.gestures.r0_2
import androidx.compose.foundation.gestures.K
import androidx.compose.runtime.f1_2

internal fun q0_2.scrollDelta(
    isUserScrollingLazyColumn: f1_2<Boolean>,
    heightInPixels: f1_2<Float>,
    maxHeight: Float,
    delta: Long
) {
    isUserScrollingLazyColumn.value = true
    // Stores K's result for maxHeight as the new pixel height.
    heightInPixels.value = (this as r0_2).K(maxHeight)
}
