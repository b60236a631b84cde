/*
 * Renders the help centre from the view model's state flow and recomposes on each new value. It
 * draws a header row with a back button and the server's toolbar title, a spinner while loading,
 * the error text when one is set, then one card per navigation tile. Loading, error and tiles are
 * checked independently, so the spinner, an error and the cards can all show at once. Tapping a
 * card hands its call to action to navigate.
 */
package com.teltedex.driver.ui.customerSupport

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.teltedex.driver.R

/**
 * The help centre: its title with a back control, then one tile per support option the server
 * sends (or the built-in ones); a tile's call to action goes to navigate.
 */
@Composable
fun CustomerSupportScreen(viewModel: CustomerSupportViewModel, onBack: () -> Any?, navigate: (Any?) -> Any?) {
    // collectAsState reads the view model's state flow, and every emission recomposes this screen.
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().background(Color.White).padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The back label comes from the leave_calendar_back string, and whatever onBack
            // returns is discarded.
            TextButton(onClick = { onBack() }) { Text(stringResource(R.string.leave_calendar_back)) }
            // A missing toolbar or title gives an empty heading rather than failing.
            Text(state.customerSupportData.toolBar?.title.orEmpty(), style = MaterialTheme.typography.titleLarge)
        }
        // The spinner is centred horizontally in the column while isLoading holds.
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        }
        // An empty error string shows nothing; any other text appears in the theme's error colour.
        if (state.error.isNotEmpty()) {
            Text(state.error, color = MaterialTheme.colorScheme.error)
        }
        // A null tile list draws no cards. A card whose tile has no cta does nothing when tapped.
        state.customerSupportData.navigationTiles.orEmpty().forEach { tile ->
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { tile.cta?.let(navigate) }) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The tile's title doubles as the icon's content description.
                    AsyncImage(model = tile.icon, contentDescription = tile.title, modifier = Modifier.size(32.dp))
                    Column(Modifier.padding(start = 12.dp)) {
                        Text(tile.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
                        // The description line is added only when the tile has one.
                        tile.description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }
}
