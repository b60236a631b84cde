// Stand-in for paging-compose's LazyPagingItems (androidx paging is not served), under the shrunk
// name the app uses (LazyPagingItems): c is its presenter, whose c is the loader's retry handle (a() retries).
// It loads its source's first page, then the next page when the last loaded item is read.
package androidx.paging.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingSource
import androidx.paging.l0_2
import androidx.paging.r0_2
import androidx.paging.s0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class c_2<T : Any> {
    @JvmField val c = PagingPresenter()
    private val items = mutableStateOf(l0_2<T>(emptyList()))
    /** The loaded items, as compose state. */
    @JvmField val d: State<l0_2<T>> = items
    private val loadStates = mutableStateOf(CombinedLoadStates(s0_2(false), s0_2(false), s0_2(false)))
    fun b(): CombinedLoadStates = loadStates.value
    val loadState: CombinedLoadStates get() = b()
    fun retry() { c.c?.a() }

    private var source: PagingSource<Any, T>? = null
    private var scope: CoroutineScope? = null
    private var nextKey: Any? = null
    private var loading = false

    val itemCount: Int get() = items.value.size

    operator fun get(index: Int): T? {
        if (index == itemCount - 1 && nextKey != null && !loading) page(nextKey, false)
        return items.value.getOrNull(index)
    }

    fun refresh() { source?.let { page(null, true) } }

    internal fun load(source: PagingSource<Any, T>, scope: CoroutineScope) {
        this.source = source
        this.scope = scope
        page(null, true)
    }

    private fun page(key: Any?, refresh: Boolean) {
        loading = true
        val states = loadStates.value
        loadStates.value = if (refresh) CombinedLoadStates(r0_2.b, states.b, states.c) else CombinedLoadStates(states.a, states.b, r0_2.b)
        c.c = RetryHandle { page(key, refresh) }
        scope!!.launch {
            val result = source!!.load(PagingSource.LoadParams(key))
            if (result is PagingSource.LoadResult.Page) {
                items.value = l0_2(if (refresh) result.data else items.value + result.data)
                nextKey = result.nextKey
                loadStates.value = CombinedLoadStates(s0_2(false), s0_2(false), s0_2(result.nextKey == null))
            } else {
                val error = LoadState.Error((result as PagingSource.LoadResult.Error).throwable)
                loadStates.value = if (refresh) CombinedLoadStates(error, states.b, states.c) else CombinedLoadStates(loadStates.value.a, states.b, error)
            }
            loading = false
        }
    }
}

typealias LazyPagingItems<T> = c_2<T>

class PagingPresenter {
    @JvmField var c: RetryHandle? = null
}

fun interface RetryHandle {
    fun a()
}

/** itemKey / itemContentType with no selector: each index is its key, every item the same type. */
fun <T : Any> c_2<T>.itemKey(): (Int) -> Any = a.b(this)

fun <T : Any> c_2<T>.itemContentType(): (Int) -> Any? = a.a(this)
