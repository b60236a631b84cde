/*
 * A mutable map whose build() yields an ImmutableMap with Any? keys and values.
 */
package app.collections.immutable

interface MapBuilder<K, V> : MutableMap<K, V> {
    fun build(): ImmutableMap<Any?, Any?>
}
