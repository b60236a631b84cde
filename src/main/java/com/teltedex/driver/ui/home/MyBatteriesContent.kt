package com.teltedex.driver.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teltedex.driver.R
import com.teltedex.driver.data.network.networkDto.response.assetInfo.Battery
import com.teltedex.driver.ui.home.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The "my batteries" card of the home list: the id of each battery the driver holds, how long ago
 * they were fetched, and a refresh that fetches them again.
 */
class MyBatteriesContent(
    private val batteries: List<Battery>,
    private val homeViewModel: HomeViewModel,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val kind: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = { MyBatteriesCard(batteries, homeViewModel) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun MyBatteriesCard(batteries: List<Battery>, homeViewModel: HomeViewModel) {
    val updatedText by homeViewModel.updatedTextFlow.collectAsState()
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.my_batteries), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.weight(1f))
                TextButton(onClick = { homeViewModel.startRefresh() }) { Text(stringResource(R.string.my_batteries_refresh)) }
            }
            batteries.forEach { battery -> Text(battery.id.orEmpty(), style = MaterialTheme.typography.bodyMedium) }
            Text(updatedText, style = MaterialTheme.typography.bodySmall)
        }
    }
}
