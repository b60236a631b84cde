/*
 * Narrows ImmutableSet to a view type without declaring any members.
 */
package app.collections.immutable

interface ImmutableSetView<out E> : ImmutableSet<E>
