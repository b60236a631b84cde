// Stand-in for androidx paging's PagingSource and PagingState (paging is not served), with the
// shrunk names the invoice source uses: d3_2 the source (a getRefreshKey, c load), z2_2 its load
// parameters (a() the key), e3_2 the state (b the anchor, a(position) the closest page), b3_2 a
// loaded page (prevKey, nextKey, data in that order; b and c the keys), a3_2 a failed load.
package androidx.paging

abstract class PagingSource<Key : Any, Value : Any> {
    open class LoadParams<Key : Any>(val key: Key?, val loadSize: Int = 20)

    sealed class LoadResult<Key : Any, Value : Any> {
        open class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) : LoadResult<Key, Value>()
        open class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?
}

/** The pages loaded so far and the position last read; closestPageToPosition finds its page. */
open class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?
) {
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        var start = 0
        for (page in pages) {
            if (anchorPosition < start + page.data.size) return page
            start += page.data.size
        }
        return pages.lastOrNull()
    }
}

abstract class d3_2 : PagingSource<Any, Any>() {
    abstract fun a(state: e3_2): Any?

    abstract suspend fun c(params: z2_2): Any

    override fun getRefreshKey(state: PagingState<Any, Any>): Any? = a(e3_2(state.pages, state.anchorPosition))

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> = c(params as? z2_2 ?: z2_2(params.key)) as LoadResult<Any, Any>
}

class z2_2(key: Any?) : PagingSource.LoadParams<Any>(key) {
    fun a(): Any? = key
}

class e3_2(pages: List<PagingSource.LoadResult.Page<Any, Any>>, anchorPosition: Int?) : PagingState<Any, Any>(pages, anchorPosition) {
    val b: Int? get() = anchorPosition

    fun a(position: Int): b3_2? = closestPageToPosition(position)?.let { it as? b3_2 ?: b3_2(it.prevKey, it.nextKey, it.data) }
}

class b3_2(prevKey: Any?, nextKey: Any?, data: List<Any>) : PagingSource.LoadResult.Page<Any, Any>(data, prevKey, nextKey) {
    val b: Any? get() = prevKey
    val c: Any? get() = nextKey
}

class a3_2(throwable: Throwable) : PagingSource.LoadResult.Error<Any, Any>(throwable)
