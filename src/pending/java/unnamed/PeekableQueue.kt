/*
 * Iterable queue that can also peek, search, remove and clear elements.
 */
package unnamed

interface PeekableQueue<T> : ReadableQueue, Iterable<T> {
    fun peek(): T?
    fun contains(element: T): Boolean

    fun clear()

    fun remove(element: T): Boolean
}
