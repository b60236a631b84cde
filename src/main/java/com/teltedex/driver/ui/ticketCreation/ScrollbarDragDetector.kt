/*
 * Moves a list scrollbar thumb from drag gestures. detect sets heightInPixels, then sends each
 * drag step through dragScrollbar to handleDragEnd. handleDragEnd shows the scrollbar, moves
 * offsetY within the track and turns that offset into a list index. offsetY keeps its value
 * between steps, so the thumb position builds up over a whole drag.
 */
package com.teltedex.driver.ui.ticketCreation

import androidx.compose.foundation.gestures.c0_2
import androidx.compose.foundation.lazy.u_2
import androidx.compose.runtime.f1_2
import androidx.compose.ui.input.pointer.g0_2
import androidx.compose.ui.input.pointer.p_2
import androidx.compose.ui.input.pointer.v_2
import androidx.compose.ui.input.pointer.a
import androidx.compose.ui.input.pointer.d
import s0.a
import s0.e
import com.google.android.gms.internal.measurement.i4_2

internal class ScrollbarDragDetector(
    private val heightInPixels: f1_2<Float>,
    private val maxHeight: Float,
    private val animationCoroutineContext: kotlinx.coroutines.d0_2,
    private val isScrollbarVisible: f1_2<Boolean>,
    private val isUserScrollingLazyColumn: f1_2<Boolean>,
    private val offsetY: f1_2<Float>,
    private val coroutineContext: kotlinx.coroutines.d0_2,
    private val state: u_2,
    private val data: List<Any>
) {
    /**
     * Tracks drags on the scrollbar thumb and scrolls the list along with it.
     */
    suspend fun detect(scope: v_2) = with(scope as g0_2) {
        // Uses the same d() times maxHeight product that handleDragEnd treats as the track length.
        heightInPixels.value = d() * maxHeight
        c0_2.f(
            this,
            null,
            { change: p_2, dragAmount: s0.c_2 ->
                dragScrollbar(
                    animationCoroutineContext,
                    isScrollbarVisible,
                    isUserScrollingLazyColumn,
                    offsetY,
                    this,
                    maxHeight,
                    coroutineContext,
                    state,
                    data,
                    change,
                    dragAmount
                )
            }
        )
    }
    
    /**
     * Passes its arguments unchanged to handleDragEnd, leaving settings null.
     */
    private fun dragScrollbar(
        scope: kotlinx.coroutines.d0_2,
        isScrollbarVisible: f1_2<Boolean>,
        isUserScrollingLazyColumn: f1_2<Boolean>,
        offsetY: f1_2<Float>,
        scope1: v_2,
        maxHeight: Float,
        coroutineContext: kotlinx.coroutines.d0_2,
        state: u_2,
        data: List<Any>,
        change: p_2,
        dragAmount: s0.c_2,
    ) = handleDragEnd(
        scope = scope,
        isScrollbarVisible = isScrollbarVisible,
        isUserScrollingLazyColumn = isUserScrollingLazyColumn,
        offsetY = offsetY,
        scope1 = scope1,
        maxHeight = maxHeight,
        coroutineContext = coroutineContext,
        state = state,
        data = data,
        change = change,
        dragAmount = dragAmount
    )
    
    /**
     * Runs for each call of the lambda given to c0_2.f; its parameters shadow the class fields.
     */
    private fun handleDragEnd(
        scope: kotlinx.coroutines.d0_2,
        isScrollbarVisible: f1_2<Boolean>,
        isUserScrollingLazyColumn: f1_2<Boolean>,
        offsetY: f1_2<Float>,
        scope1: v_2,
        maxHeight: Float,
        settings: TicketCreationUiBase? = null,
        coroutineContext: kotlinx.coroutines.d0_2,
        state: u_2,
        data: List<Any>,
        change: p_2,
        dragAmount: s0.c_2
    ) {
        change.a()
        i4_2.R(scope) {
            showScrollbar(isScrollbarVisible)
        }
        // Cleared on every step, while scrollDelta and the pointer handler set it true.
        isUserScrollingLazyColumn.value = false
        // When scrolling to the bottom of the screen (last item).
        if (s0.c_2.e(dragAmount.a) > 0f) {
            // Reaching or passing the track length pins the thumb there and scrolls to the last
            // item.
            if (offsetY.value >= (scope1 as g0_2).d() * maxHeight) {
                offsetY.value = (scope1 as g0_2).d() * maxHeight
                i4_2.R(coroutineContext) {
                    scrollToLastItem(state, data)
                }
            } else {
                offsetY.value = s0.c_2.e(dragAmount.a) + offsetY.value
            }
        }
        // To scroll to the top of the screen (first item).
        else if (offsetY.value <= 0f) {
            // Reached only for a non-positive drag value once the offset is at or below 0.
            offsetY.value = 0f
            i4_2.R(coroutineContext) {
                scrollToTop(state)
            }
        } else {
            // With a positive offset, a non-positive drag moves the thumb back toward 0.
            offsetY.value = s0.c_2.e(dragAmount.a) + offsetY.value
        }
        // To scroll to a specific position by calculating the offset location.
        val position =
            (offsetY.value / ((scope1 as g0_2).d() * maxHeight) * data.size).toInt()
        // Example: offset 300 on a 600 track with 40 items gives index 20. This runs after the top
        // and bottom branches too, and scrollToIndex ignores 0.
        i4_2.R(coroutineContext) {
            scrollToIndex(position, state)
        }
    }
    
}
