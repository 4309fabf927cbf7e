/*
 * Marks a covariant List subtype that declares no members of its own.
 */
package unnamed

interface ReadOnlyList<out E> : List<E>
