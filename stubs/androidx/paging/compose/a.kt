// Stand-in for paging-compose's itemKey / itemContentType with no selector (paging is not served):
// b gives each index as its key, a gives every item the same (null) content type.
package androidx.paging.compose

object a {
    @JvmStatic
    fun b(items: c_2<*>): (Int) -> Any = { index -> index }

    @JvmStatic
    fun a(items: c_2<*>): (Int) -> Any? = { null }
}
