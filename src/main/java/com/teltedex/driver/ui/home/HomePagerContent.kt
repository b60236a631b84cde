/*
 * Draws one page of a horizontal banner pager: a clipped, rounded card whose content slides
 * sideways in proportion to how far that page is from the current page. A dot indicator is added
 * when there is more than one banner. The holder carries the callback, pager state, banner data,
 * spacing and content. Invoking it with a page index renders that page and passes the pager's
 * current page to the callback each time it composes.
 */
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package com.teltedex.driver.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.state.BannerSection
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import kotlin.math.absoluteValue

class HomePagerContent(
    val onPageSelected: (Int) -> Unit,
    val pagerState: PagerState,
    val screenState: BannerSection,
    val pageSpacing: Float,
    val pageContent: @Composable () -> Unit
) {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        val state = this@HomePagerContent
        val setCurrentPage = state.onPageSelected
        val pagerState = state.pagerState
        Box {
            // Clipping stops the horizontally translated content from drawing outside this box.
            Box(modifier = Modifier.graphicsLayer { clip = true }) {
                // This passes the pager's current page, not this page's index, so every composed
                // page reports the same value; it runs on every recomposition of this box.
                setCurrentPage(pagerState.currentPage)
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Box(
                        modifier = Modifier.graphicsLayer {
                            // Shift the page by its distance from the current page
                            val pageOffset =
                                ((pagerState.currentPage - page) + pagerState.currentPageOffset).absoluteValue
                            // Example: with currentPage 2 and currentPageOffset 0.3, page 3 gets
                            // |(2 - 3) + 0.3| = 0.7 and shifts 0.7 × pageSpacing pixels; the
                            // current page at rest gets 0 and stays put.
                            translationX = pageOffset * state.pageSpacing
                        }
                    ) {
                        state.pageContent()
                    }
                }
                // With zero or one banner there is nothing to page between, so the indicator is
                // left out.
                if (state.screenState.data.size > 1) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier
                            .padding(bottom = 5.dp)
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 5.dp),
                        activeColor = Color(0xFFFF7A00),
                        inactiveColor = Color(0xFFFFE0B2),
                        indicatorShape = CircleShape
                    )
                }
            }
        }
    }
}
