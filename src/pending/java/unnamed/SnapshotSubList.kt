/*
 * Presents the window [offset, offset + sizeCount) of a SnapshotStateList as a mutable list. Every
 * index is shifted by offset, and reads and writes go to the backing list. sizeCount and
 * snapshotVersion are brought up to date after each write made through this view. Most operations
 * first compare snapshotVersion with backingList.version and call
 * ImageHelper.throwConcurrentModification when the backing list was changed some other way.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref

/**
 * A [SnapshotStateList] sublist
 */
class SnapshotSubList<T>(
    val backingList: SnapshotStateList<T>,
    val offset: Int,
    end: Int,
) : MutableList<T> {

    /** the number of elements in this sublist. */
    var sizeCount = end - offset

    /** used to keep track of whether the backing list has changed */
    var snapshotVersion = backingList.version

    /**
     * Fails if this sublist's backingList has been modified since the last recorded version
     */
    private fun checkSnapshotVersion() {
        // A write to backingList that did not go through this view leaves the two versions
        // unequal.
        if (snapshotVersion != backingList.version) {
            ImageHelper.throwConcurrentModification()
        }
    }

    /**
     * @return if the add was successful
     */
    override fun add(element: T): Boolean {
        checkSnapshotVersion()
        // Appends at backing index offset + sizeCount; e.g. offset 2 and size 3 insert at 5,
        // shifting later backing elements right.
        backingList.add(offset + sizeCount, element)
        sizeCount += 1
        snapshotVersion = backingList.version
        return true
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        checkSnapshotVersion()
        // The index is relative to the window. Size and version change only when the backing list
        // reports a change.
        val result = backingList.addAll(index + offset, elements)
        if (result) {
            sizeCount += elements.size
            snapshotVersion = backingList.version
        }
        return result
    }

    override fun clear() {
        // An empty window skips both the version check and the write.
        if (sizeCount > 0) {
            checkSnapshotVersion()
            backingList.removeRange(offset, offset + sizeCount)
            sizeCount = 0
            snapshotVersion = backingList.version
        }
    }

    override fun contains(element: T): Boolean {
        return indexOf(element) >= 0
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return if (elements.isEmpty()) {
            true
        } else {
            elements.all { contains(it) }
        }
    }

    override fun get(index: Int): T {
        checkSnapshotVersion()
        // Bounds come from the window size, not the backing list; e.g. with offset 2, get(1) reads
        // backingList[3].
        checkIndex(index, sizeCount)
        return backingList[index + offset]
    }

    override fun indexOf(element: T): Int {
        checkSnapshotVersion()
        // Scans only the window and returns the position relative to offset, or -1.
        for (i in offset until offset + sizeCount) {
            if (element == backingList[i]) return i - offset
        }
        return -1
    }

    override fun isEmpty(): Boolean {
        return sizeCount == 0
    }

    override fun iterator(): MutableIterator<T> {
        return listIterator(0)
    }

    override fun lastIndexOf(element: T): Int {
        checkSnapshotVersion()
        for (i in offset + sizeCount - 1 downTo offset) {
            if (element == backingList[i]) return i - offset
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<T> {
        return listIterator(0)
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        checkSnapshotVersion()
        // The cursor ref is seeded with index - 1. The iterator is given this view, so its work
        // goes through the window's offsets and checks.
        return StateListIterator(Ref.IntRef().apply { element = index - 1 }, this)
    }

    /**
     * @return the element that was removed
     */
    override fun removeAt(index: Int): T {
        checkSnapshotVersion()
        // The backing removal shifts later backing elements left, so the window shrinks by one.
        val element = backingList.removeAt(index + offset)
        sizeCount -= 1
        snapshotVersion = backingList.version
        return element
    }

    /**
     * @return if the element was removed
     */
    override fun remove(element: T): Boolean {
        // Removes only the first occurrence inside the window; indexOf has already checked the
        // version.
        return indexOf(element).also {
            if (it >= 0) removeAt(it)
        } >= 0
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        var removed = false
        // Each entry of elements removes at most one matching occurrence. The result is true if
        // any removal happened.
        for (element in elements) {
            if (remove(element) || removed) {
                removed = true
            }
        }
        return removed
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        checkSnapshotVersion()
        val list = backingList
        val start = offset
        val end = start + sizeCount
        // Backing size before the update; the drop afterwards is the number of window elements
        // removed.
        val before = list.size

        // Retain within the range on a copy of the current list and retry until the write succeeds
        var updated = false
        do {
            val currentModification: Int
            val oldList: PersistentListBase
            synchronized(sync) {
                // The modification count and the persistent list are read together under the lock,
                // so the count matches the list being copied.
                val record = SnapshotRecords.readable(list.c) as ListStateRecord
                currentModification = record.modification
                oldList = record.list
            }
            val builder = oldList.builder()
            // retainAll runs only on the builder's range start until end, so elements outside the
            // window stay.
            builder.subList(start, end).retainAll(elements)
            val newList = builder.build()
            // No element was dropped, so nothing is written.
            if (newList == oldList) {
                break
            }
            val first = list.c
            val snapshot: ActiveSnapshot
            synchronized(SnapshotRecords.lock) {
                snapshot = SnapshotRecords.current()
                // The write is tried against the modification count read earlier. When it reports
                // false, the loop rereads the record and repeats.
                updated = attemptUpdate(
                    SnapshotRecords.writable(first, list, snapshot) as ListStateRecord,
                    currentModification,
                    newList,
                    true,
                )
            }
            SnapshotRecords.notifyWrite(snapshot, list)
        } while (!updated)

        // e.g. a backing size of 10 before and 8 after gives removedCount 2, so a window of 3
        // shrinks to 1.
        val removedCount = before - backingList.size
        if (removedCount > 0) {
            snapshotVersion = backingList.version
            sizeCount -= removedCount
        }

        return removedCount > 0
    }

    /** @return the element that was replaced */
    override fun set(index: Int, element: T): T {
        checkIndex(index, sizeCount)
        checkSnapshotVersion()
        val result = backingList.set(index + offset, element)
        snapshotVersion = backingList.version
        return result
    }

    override val size: Int
        get() = sizeCount

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // make sure the indexes are within the range of this sublist
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > sizeCount) {
            // toIndex may equal sizeCount because the end is exclusive.
            failArgument("fromIndex or toIndex are out of bounds")
        }
        checkSnapshotVersion()
        // Offsets add up. Writes through the child change backingList.version, so this view's
        // later checked calls take the concurrent-modification path.
        return SnapshotSubList(backingList, fromIndex + offset, toIndex + offset)
    }

    override fun add(index: Int, element: T) {
        checkSnapshotVersion()
        backingList.add(index + offset, element)
        sizeCount += 1
        snapshotVersion = backingList.version
    }

    override fun addAll(elements: Collection<T>): Boolean {
        // Inserts at window index sizeCount, which is the window's end.
        return addAll(sizeCount, elements)
    }
}
