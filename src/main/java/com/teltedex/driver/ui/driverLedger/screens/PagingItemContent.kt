/*
 * Renders a paged list's footer from an index the caller picks: either a centered tap-to-retry
 * row, or the text of the append error. The retry row and the error branches share one
 * LazyPagingItems. The first calls its retry and the others read its load state.
 */
package com.teltedex.driver.ui.driverLedger.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.teltedex.driver.R
import com.bs.cards.compose.generalUtils.throttleClick as clickableArea
import com.bs.cards.compose.generalUtils.HorizontalSpacer
import com.bs.cards.ui.theme.keyLabelStyle as labelStyle
import components.ErrorMessage

/**
 * List item content for paged lists: index 0 shows a retry button,
 * any other index shows the message of the append load error.
 */
class PagingItemContent<T : Any>(
    private val lazyItems: LazyPagingItems<T>,
    private val index: Int
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        when (index) {
            // fillParentMaxSize makes this item as large as the list viewport, so the retry row
            // sits mid-screen rather than at the list's end.
            0 -> Box(
                modifier = with(item) { Modifier.fillMaxWidth().fillParentMaxSize() },
                contentAlignment = Alignment.Center
            ) {
                // A tap anywhere on the text or icon calls retry, which re-runs the failed page
                // loads of lazyItems.
                Row(modifier = Modifier.clickableArea { lazyItems.retry() }) {

                    Text(
                        text = stringResource(R.string.retry),
                        style = MaterialTheme.typography.labelStyle.copy(color = Color.White)
                    )

                    HorizontalSpacer(10)

                    Icon(
                        imageVector = Icons.Filled.Refresh,
                        contentDescription = "retry",
                        tint = Color.White
                    )
                }
            }

            1 -> {
                // Precondition: append must be in the Error state whenever this branch composes,
                // or the cast throws ClassCastException. A null error message is shown as the text
                // "null".
                val error = lazyItems.loadState.append as LoadState.Error
                ErrorMessage(error.error.message.toString())
            }

            else -> {
                val error = lazyItems.loadState.append as LoadState.Error
                ErrorMessage(error.error.message.toString())
            }

        }


    }
}
