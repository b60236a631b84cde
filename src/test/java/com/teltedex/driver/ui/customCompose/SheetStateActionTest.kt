/*
 * Calling SheetStateAction(selected, present, 3) twice moves the selection from 2025 to 2026, then
 * leaves it there at the present value.
 */
package com.teltedex.driver.ui.customCompose

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

class SheetStateActionTest {

    @Test
    fun nextYearClickStepsUpToThePresentYearAndStops() {
        val selected = mutableStateOf<Any?>(2025)
        val present = mutableStateOf<Any?>(2026)
        val next = SheetStateAction(selected, present, 3)
        next()
        assertEquals(2026, selected.value)
        next()
        assertEquals(2026, selected.value)
    }
}
