// Stand-in for paging-compose's LazyPagingItems (androidx paging is not served), under the shrunk
// name the app uses: c is its presenter, whose c is the loader's retry handle (a() retries).
package androidx.paging.compose

class c_2<T : Any> {
    @JvmField val c = PagingPresenter()
}

class PagingPresenter {
    @JvmField var c: RetryHandle? = null
}

fun interface RetryHandle {
    fun a()
}
