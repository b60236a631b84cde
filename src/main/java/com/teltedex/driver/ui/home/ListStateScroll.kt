/*
 * Suspending LazyListState extension that passes the fixed arguments 2 and 0 to g.
 */
package com.teltedex.driver.ui.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.g

suspend fun LazyListState.scrollListState() {
    g(2, 0)
}
