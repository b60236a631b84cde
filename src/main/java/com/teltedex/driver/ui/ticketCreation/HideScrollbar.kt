/*
 * Hides the scrollbar by setting its shared visibility flag false.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.f1_2

internal fun hideScrollbar(state: f1_2<Boolean>) { state.value = false }
