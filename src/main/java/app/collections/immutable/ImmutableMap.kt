/*
 * A read-only Map that can hand out a MapBuilder through builder().
 */
package app.collections.immutable

interface ImmutableMap<K, V> : Map<K, V> {
    fun builder(): MapBuilder<Any?, Any?>
}
