/*
 * A covariant read-only List that adds no members of its own.
 */
package app.collections.immutable

interface ImmutableList<out E> : List<E>
