/*
 * Composable entry point for a lazy list item; its whole body is a call to y5_2.b().
 */
package com.teltedex.driver.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.google.android.gms.internal.measurement.y5_2

object LazyLoaderItem {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        y5_2.b()
    }
}
