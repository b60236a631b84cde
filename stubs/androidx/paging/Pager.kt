// Stand-in for androidx paging's Pager and paging-compose's collectAsLazyPagingItems (paging is not
// served), with the members the ledger screen calls: a Pager's flow hands its source factory to
// the screen, whose LazyPagingItems loads the first page and each next page as the list reaches its end.
package androidx.paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.awaitCancellation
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
    val items = remember(this) { LazyPagingItems<T>() }
    LaunchedEffect(items) {
        @Suppress("UNCHECKED_CAST")
        collect { data -> items.load(data.sourceFactory() as PagingSource<Any, T>, this) }
        // The next pages load in this effect's scope for as long as the list is shown.
        awaitCancellation()
    }
    return items
}
