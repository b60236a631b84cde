/*
 * Shows a spinner centred in a full-width lazy-list item; as a LazyItemScope extension it runs
 * only inside a lazy list's item content.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LazyDividerItem {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The height wraps to the spinner plus its 8dp padding on every side.
        Box(modifier = Modifier.Companion.fillMaxWidth().wrapContentHeight(), contentAlignment = Alignment.Companion.Center) {
            CircularProgressIndicator(modifier = Modifier.Companion.padding(8.dp))
        }
    }
}
