/*
 * Marks a read-only Set and declares no members of its own.
 */
package unnamed

interface ImmutableSetMarker<E> : Set<E>, Collection<E>
