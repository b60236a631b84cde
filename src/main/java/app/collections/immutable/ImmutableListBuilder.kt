/*
 * A read-only list that also offers positional, bulk and predicate-based edits. Each edit returns
 * an ImmutableListBuilder<Any?>, and build() produces an f_2.
 */
package app.collections.immutable

interface ImmutableListBuilder<E> : ImmutableList<E> {
    fun removeWhere(cls: (Any?) -> Boolean): ImmutableListBuilder<Any?>

    fun add(index: Int, value: Any?): ImmutableListBuilder<Any?>

    fun add(value: Any?): ImmutableListBuilder<Any?>

    fun addAll(collection: Collection<Any?>): ImmutableListBuilder<Any?>

    fun removeAt(index: Int): ImmutableListBuilder<Any?>

    fun build(): androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.f_2

    fun set(index: Int, value: Any?): ImmutableListBuilder<Any?>
}
