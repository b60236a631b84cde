package com.bs.cards.compose.generalUtils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs composable content with an explicit composer, as the decompiled callers of the kit do. */
fun Composer.compose(changed: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(this, changed)
}
