/*
 * Shows the scrollbar by setting its shared visibility flag true.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.runtime.f1_2

internal fun showScrollbar(state: f1_2<Boolean>) { state.value = true }
