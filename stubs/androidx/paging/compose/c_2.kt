// Stand-in for paging-compose's LazyPagingItems (androidx paging is not served), under the shrunk
// name the app uses (LazyPagingItems): c is its presenter, whose c is the loader's retry handle (a() retries).
package androidx.paging.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.paging.CombinedLoadStates
import androidx.paging.l0_2
import androidx.paging.s0_2

class c_2<T : Any> {
    @JvmField val c = PagingPresenter()
    /** The loaded items, as compose state. */
    @JvmField val d: State<l0_2<T>> = mutableStateOf(l0_2(emptyList()))
    private val loadStates = mutableStateOf(CombinedLoadStates(s0_2(false), s0_2(false), s0_2(false)))
    fun b(): CombinedLoadStates = loadStates.value
    val loadState: CombinedLoadStates get() = b()
    fun retry() { c.c?.a() }
}

typealias LazyPagingItems<T> = c_2<T>

class PagingPresenter {
    @JvmField var c: RetryHandle? = null
}

fun interface RetryHandle {
    fun a()
}
