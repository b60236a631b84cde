package com.teltedex.driver.ui.home

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A count in a badge; MessageTextContent (content 0) restarts it with the same count text. */
@Suppress("UNCHECKED_CAST")
fun CountBadge(changed: Int, composer: Composer, count: String) {
    val content: @Composable () -> Unit = {
        Badge { Text(count) }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
