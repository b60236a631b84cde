package com.teltedex.driver.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.a
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The home list's fixed items: a progress row while my batteries load, an empty item for a
 * section the list does not draw, and the snackbar of the home snackbar host.
 */
object HomeComposableSingletons {

    private val loading: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    private val empty: @Composable LazyItemScope.() -> Unit = {}

    val loadingItem = a(-1270651212, loading, true)

    val emptySectionItem = a(1583029140, empty, true)

    /** The home snackbar host's snackbar (CardContent2 content 0). */
    val snackbarContent = a(1809867623, HomeSnackBarContent, true)
}
