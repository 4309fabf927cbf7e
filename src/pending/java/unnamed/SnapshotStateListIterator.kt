/*
 * Walks a SnapshotStateList in both directions as a MutableListIterator and fails fast when the
 * list's structure changes outside the iterator. It records the list's structure value at creation
 * and again after each of its own add, remove and set calls. It checks that value before next,
 * previous and every mutating call, but not in hasNext, hasPrevious or the index getters.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class SnapshotStateListIterator<T>(
    private val list: SnapshotStateList<T?>,
    index: Int
) : MutableListIterator<T?> {
    /**
     * Holds the position just before the cursor: an iterator created at 2 stores 1, so nextIndex
     * returns 2 and next reads list[2].
     */
    private var index: Int = index - 1
    /**
     * A value of -1 means set has no target, as at the start or right after add or remove.
     */
    private var lastReturned: Int = -1
    private var expectedModCount = SnapshotLock.structureOf(list)

    private fun checkForComodification() {
        if (SnapshotLock.structureOf(list) != expectedModCount) {
            ImageHelper.throwConcurrentModification()
        }
    }

    override fun add(element: T?) {
        checkForComodification()
        list.add(index + 1, element)
        lastReturned = -1
        index++
        expectedModCount = SnapshotLock.structureOf(list)
    }

    override fun hasNext(): Boolean {
        return index < list.size - 1
    }

    override fun hasPrevious(): Boolean {
        return index >= 0
    }

    override fun next(): T? {
        checkForComodification()
        val i = index + 1
        lastReturned = i
        // The range check runs before the read, so stepping past the end fails without moving the
        // cursor.
        SnapshotLock.validateRange(i, list.size)
        val next = list[i]
        index = i
        return next
    }

    override fun nextIndex(): Int {
        return index + 1
    }

    override fun previous(): T? {
        checkForComodification()
        SnapshotLock.validateRange(index, list.size)
        lastReturned = index
        val next = list[lastReturned]
        index--
        return next
    }

    override fun previousIndex(): Int {
        return index
    }

    override fun remove() {
        checkForComodification()
        list.removeAt(lastReturned)
        // The cursor steps back, so the element that slid into the removed slot is the one next
        // returns.
        index = lastReturned - 1
        lastReturned = -1
        expectedModCount = SnapshotLock.structureOf(list)
    }

    override fun set(element: T?) {
        checkForComodification()
        if (lastReturned >= 0) {
            list[lastReturned] = element
            expectedModCount = SnapshotLock.structureOf(list)
        } else {
            ImageHelper.throwIllegalStateMessage("Cannot call set before the first call to next() or previous() or immediately after a call to add() or remove()")
        }
    }
}
