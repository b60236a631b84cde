// Stand-in for androidx paging's load states and loaded-item list (paging is not served), under the
// shrunk names the app uses: s0_2 not loading, r0_2.b loading, q0_2 failed (LoadState.Error).
package androidx.paging

sealed class LoadState(@JvmField val endOfPaginationReached: Boolean) {
    class Error(@JvmField val error: Throwable) : LoadState(false)
    open class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached)
    object Loading : LoadState(false)
}

class s0_2(endOfPaginationReached: Boolean) : LoadState.NotLoading(endOfPaginationReached)

object r0_2 {
    @JvmField val b = LoadState.Loading
}

typealias q0_2 = LoadState.Error

/** The load states of a paged list: a refresh, b prepend, c append. */
class CombinedLoadStates(@JvmField val a: LoadState, @JvmField val b: LoadState, @JvmField val c: LoadState) {
    val append: LoadState get() = c
    val refresh: LoadState get() = a
}

/** The items loaded so far. */
class l0_2<T>(items: List<T>) : List<T> by items
