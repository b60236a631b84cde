package com.teltedex.driver.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Content of a single lazy list item on the home screen.
 */
internal val HomeItemComposable: @Composable LazyItemScope.() -> Unit = {
    SwipeFromRightToLeftDismissExample()
}
