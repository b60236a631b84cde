package com.teltedex.driver.ui.invoice

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bs.cards.compose.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class InvoiceItemsTest {

    // The wrappers are the runtime's composable lambdas; an erased cast hands them on as item content
    // the way the decompiled callers do (a checked Kotlin cast would test the lambda's arity).
    @Suppress("UNCHECKED_CAST")
    private fun <T> item(content: Any) = content as T

    private fun ComposeHost.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun ComposeHost.progressBars() = nodes().count { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    @Test
    fun emptyListItemShowsTheKitsEmptyStateAndKeepsItThroughRecomposition() {
        var rows by mutableIntStateOf(1)
        val host = ComposeHost {
            LazyColumn {
                item(content = item<@Composable LazyItemScope.() -> Unit>(InvoiceComposables.defaultContent))
                // A row before it makes the list recompose while the empty item stays unchanged.
                if (rows > 1) item { }
            }
        }
        assertEquals(listOf("कोई इनवॉइस नही है"), host.texts())
        assertEquals(listOf("image"), host.nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        rows = 2
        host.frames()
        assertEquals(listOf("कोई इनवॉइस नही है"), host.texts())
    }

    @Test
    fun loadingItemsShowOneSpinnerEachBesideTheOtherItems() {
        // The spinners animate for ever: frames only run as the test advances the clock.
        ShadowChoreographer.setPaused(true)
        val host = ComposeHost {
            LazyColumn {
                item(content = item<@Composable LazyItemScope.() -> Unit>(InvoiceComposables.topBarContent))
                item(content = item<@Composable LazyItemScope.() -> Unit>(InvoiceComposables.bodyContent))
                item(content = item<@Composable LazyItemScope.() -> Unit>(InvoiceComposables.defaultContent))
            }
        }
        assertEquals(2, host.progressBars())
        assertEquals(listOf("कोई इनवॉइस नही है"), host.texts())
    }
}
