/*
 * Draws a full-width row with a progress spinner centered in it, for use as one item inside a lazy
 * list.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * List item showing a centered progress indicator.
 */
object DividerItemContent {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The 8dp padding on every side makes the row 16dp taller than the indicator and keeps
            // the spinner off the edges.
            CircularProgressIndicator(modifier = Modifier.padding(8.dp))
        }
    }
}
