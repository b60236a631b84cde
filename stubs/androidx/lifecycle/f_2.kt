// A join: lifecycle's Observer under a shrunk name, handing each value to a function; kind only
// told apart the shrinker's merged cases, all of which do the same. e(owner, observer) is
// LiveData.observe under its shrunk name.
package androidx.lifecycle

class f_2(private val function: (Any?) -> Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}

fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}
