package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Empty list item that only reserves space at the bottom.
 */
object PlaceholderItemContent {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The empty Box measures 150dp tall from its padding alone, adding that much space at the
        // list's end.
        Box(modifier = Modifier.padding(bottom = 150.dp)) {}
    }
}
