// Stand-in for androidx paging's Pager and paging-compose's collectAsLazyPagingItems (paging is not
// served), with the members the ledger screen calls: a Pager's flow hands its source factory to
// the screen, whose LazyPagingItems loads the first page and each next page as the list reaches its end.
package androidx.paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PagingConfig(val pageSize: Int)

/** One paged list: the factory of the source its pages come from. */
class PagingData<T : Any>(internal val sourceFactory: () -> PagingSource<*, T>)

class Pager<Key : Any, Value : Any>(val config: PagingConfig, pagingSourceFactory: () -> PagingSource<Key, Value>) {
    val flow: Flow<PagingData<Value>> = flowOf(PagingData(pagingSourceFactory))
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val data = collectAsState(null).value
    val scope = rememberCoroutineScope()
    val items = remember(data) { LazyPagingItems<T>() }
    LaunchedEffect(items) {
        @Suppress("UNCHECKED_CAST")
        data?.let { items.load(it.sourceFactory() as PagingSource<Any, T>, scope) }
    }
    return items
}
