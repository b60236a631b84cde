package com.teltedex.driver.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teltedex.driver.data.network.networkDto.response.assetInfo.Battery
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The "my batteries" card of the home list: the id of each battery the driver holds, how long ago
 * they were fetched, and a refresh that fetches them again (HomeScaffoldContent, branch 0).
 */
class MyBatteriesContent(
    private val batteries: List<Battery>,
    private val homeViewModel: HomeViewModel,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val kind: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The "my battery" item: its heading with the update action, then the batteries, in a column.
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(horizontal = 12.dp)) {
                HomeScaffoldContent(ArrayList(batteries), homeViewModel, coroutineScope, listState, kind)(this)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The batteries the "my battery" item lists. */
typealias HomePageContentItem = Battery

/** The id of each battery the driver holds, and how long ago they were fetched. */
@Composable
fun MyBatteriesSection(modifier: Modifier, batteries: List<HomePageContentItem>, homeViewModel: HomeViewModel) {
    val updatedText by homeViewModel.updatedTextFlow.collectAsState()
    Card(modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Column(Modifier.padding(12.dp)) {
            batteries.forEach { battery -> Text(battery.id.orEmpty(), style = MaterialTheme.typography.bodyMedium) }
            Text(updatedText, style = MaterialTheme.typography.bodySmall)
        }
    }
}
