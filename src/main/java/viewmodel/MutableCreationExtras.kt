package viewmodel

class MutableCreationExtras : Extras {

    constructor(initialExtras: Extras = EmptyExtras) {
        // copy contents from initial to backing map
        map.putAll(initialExtras.map)
    }

    /**
     * Returns the element associated with the given key, or null if no such element is in this
     * container.
     */
    override fun <T> get(key: Key<T>): T? {
        // This cast is unchecked because of erasure, so a wrongly typed value only fails where the
        // caller uses it.
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
    }

}
