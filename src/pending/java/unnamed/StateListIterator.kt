/*
 * Read-only iterator over a SnapshotSubList whose position lives in a shared Ref.IntRef. That
 * position holds the index just before the cursor, so previousIndex returns it and nextIndex
 * returns one more. next steps forward and then reads, and previous reads and then steps back.
 * add, remove and set always throw IllegalStateException.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class StateListIterator<T>(
    private val index: Ref.IntRef,
    private val stateList: SnapshotSubList<T>
) : MutableListIterator<T> {
    override fun add(element: T): Unit =
        throw IllegalStateException("Cannot modify a state list through an iterator")

    override fun hasNext(): Boolean = index.element < stateList.size - 1

    override fun hasPrevious(): Boolean = index.element >= 0

    /**
     * From element -1 on a two-item list, next returns item 0 and leaves element at 0. A following
     * previous returns item 0 again and restores -1.
     */
    override fun next(): T = with(index) {
        val i = element + 1
        SnapshotListOps.validateRange(i, stateList.size)
        element = i
        stateList[i]
    }

    override fun nextIndex(): Int = index.element + 1

    override fun previous(): T = with(index) {
        val i = element
        SnapshotListOps.validateRange(i, stateList.size)
        element = i - 1
        stateList[i]
    }

    override fun previousIndex(): Int = index.element

    override fun remove(): Unit =
        throw IllegalStateException("Cannot modify a state list through an iterator")

    override fun set(element: T): Unit =
        throw IllegalStateException("Cannot modify a state list through an iterator")
}
