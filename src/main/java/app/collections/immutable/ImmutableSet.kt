/*
 * A covariant read-only Set that adds no members of its own.
 */
package app.collections.immutable

interface ImmutableSet<out E> : Set<E>
