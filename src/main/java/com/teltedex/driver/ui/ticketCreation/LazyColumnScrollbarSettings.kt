/*
 * Holds size presets for a scrollbar thumb, and a LazyColumn wrapper that draws one. The wrapper
 * keeps thumb visibility, thumb offset and a pixel height in remembered state that it shares with
 * two pointer handlers. Each composition places the thumb in proportion to the first visible item,
 * and an effect keyed on scrolling shows the thumb, then hides it 1.5 s after scrolling stops.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

object LazyColumnScrollbarSettings {
    /**
     * These are divisors of the container height, not heights: MEDIUM makes the thumb maxHeight /
     * 4, so a 600 dp list gets a 150 dp thumb, and X_SMALL's 6 gives the shortest thumb.
     */
    enum class ThumbHeight(val value: Float) {
        X_SMALL(6f),
        SMALL(5f),
        MEDIUM(4f),
        LARGE(3f),
        X_LARGE(2f)
    }

    enum class ThumbWidth(val value: Dp) {
        X_SMALL(5.dp),
        SMALL(8.dp),
        MEDIUM(12.dp),
        LARGE(25.dp),
        X_LARGE(30.dp)
    }
}

/**
 * A LazyColumn with a scrollbar thumb on its end edge: the thumb shows while the list scrolls or is
 * dragged (ScrollbarDragDetector: dragging it scrolls the list to the matching item) and hides a
 * moment after; while the list itself is touched (detectScrollbarDrag) the thumb follows its first
 * visible item.
 */
@Composable
fun LazyColumnWithScrollbar(
    data: List<Any>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val isScrollbarVisible = remember { mutableStateOf(false) }
    // Starts true, so the thumb tracks the list from the first composition; both pointer handlers
    // receive this flag.
    val isUserScrollingLazyColumn = remember { mutableStateOf(true) }
    // Starts at 0, which keeps the computed offset at 0 unless a pointer handler stores a height.
    val heightInPixels = remember { mutableStateOf(0f) }
    val offsetY = remember { mutableStateOf(0f) }
    BoxWithConstraints(modifier) {
        val maxHeight = maxHeight.value
        // Reading firstVisibleItemIndex here recomposes on scroll, so the offset updates as the
        // list moves. With heightInPixels 1200 and index 25 of 100 items, the thumb moves down 300
        // px. The size check avoids dividing by zero.
        if (isUserScrollingLazyColumn.value && data.isNotEmpty()) {
            offsetY.value = heightInPixels.value * state.firstVisibleItemIndex / data.size
        }
        // Keyed on the scroll flag, so scrolling again within 1500 ms cancels the pending hide.
        LaunchedEffect(state.isScrollInProgress) {
            if (state.isScrollInProgress) showScrollbar(isScrollbarVisible) else { delay(1500); hideScrollbar(isScrollbarVisible) }
        }
        LazyColumn(
            Modifier.pointerInput(Unit) { detectScrollbarDrag(isUserScrollingLazyColumn, heightInPixels, maxHeight) },
            state,
            content = content
        )
        // The thumb is always laid out and only made transparent; pointerInput keyed on data
        // restarts the drag detector when the list changes.
        Box(
            Modifier.align(Alignment.TopEnd)
                .offset { IntOffset(0, offsetY.value.toInt()) }
                .size(LazyColumnScrollbarSettings.ThumbWidth.X_SMALL.value, (maxHeight / LazyColumnScrollbarSettings.ThumbHeight.MEDIUM.value).dp)
                .alpha(if (isScrollbarVisible.value) 1f else 0f)
                .background(Color.Gray, RoundedCornerShape(50))
                .pointerInput(data) {
                    ScrollbarDragDetector(heightInPixels, maxHeight, coroutineScope, isScrollbarVisible, isUserScrollingLazyColumn, offsetY, coroutineScope, state, data).detect(this)
                }
        )
    }
}
