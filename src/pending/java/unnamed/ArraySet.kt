/*
 * Keeps a set's elements in two parallel arrays, where hashes[i] holds the hash of values[i], and
 * count marks how many leading slots are live. Lookups, adds and removes all go through
 * findIndexOfKey. When an element is missing, its negative result is the bitwise inverse of the
 * slot where that element belongs, so add shifts the tail right to insert and removeAt shifts it
 * left. The arrays grow on add when full and shrink on removeAt once they are under a third full.
 * Mutators take a snapshot of count and compare it again after copying, bailing out through
 * throwConcurrentModification if it moved.
 */
package unnamed

import java.lang.NullPointerException
import kotlin.ClassCastException

internal class ArraySet<E>(initialCapacity: Int = 0) : MutableSet<E> {
    /**
     * Entries at or past count may be stale and are not part of the set.
     */
    internal var hashes: IntArray = emptyIntArray
    internal var values: Array<Any?> = emptyObjectArray
    internal var count = 0

    /**
     * A capacity of zero or less keeps the shared empty arrays until the first add.
     */
    init {
        if (initialCapacity > 0) {
            allocArrays(initialCapacity)
        }
    }

    fun removeAt(index: Int): E {
        val currentCount = count
        val oldValue = values[index]

        // Removing the last element resets to the empty arrays through clear instead of shifting.
        if (currentCount <= 1) {
            // Now empty.
            clear()
        } else {
            val newCount = currentCount - 1

            // Example: with 36 slots and 11 elements, 11 < 12, so the arrays shrink to 11 + 5 = 16
            // slots. With 8 or fewer elements the new size is 8. Arrays of 8 slots or fewer are
            // not shrunk here.
            if (hashes.size > 8 && currentCount < hashes.size / 3) {
                // Shrink the array as it's now less than a third full.
                val newSize = if (currentCount > 8) currentCount + (currentCount shr 1) else 8

                val oldHashes = hashes
                val oldValues = values

                hashes = IntArray(newSize)
                values = arrayOfNulls(newSize)

                if (index > 0) {
                    // Copy elements below index.
                    oldHashes.copyInto(hashes, 0, 0, index)
                    oldValues.copyInto(values, 0, 0, index)
                }

                if (index < newCount) {
                    // Copy elements above index.
                    oldHashes.copyInto(hashes, index, index + 1, currentCount)
                    oldValues.copyInto(values, index, index + 1, currentCount)
                }
            } else {
                // Without shrinking, the tail moves left in place and the last value slot, now a
                // duplicate reference, is nulled. The last hash is left stale beyond count.
                if (index < newCount) {
                    hashes.copyInto(hashes, index, index + 1, currentCount)
                    values.copyInto(values, index, index + 1, currentCount)
                }

                values[newCount] = null
            }

            // count is written only after the copies, so any difference seen here came from
            // elsewhere while copying.
            if (currentCount != count) {
                throwConcurrentModification()
            }

            count = newCount
        }

        @Suppress("UNCHECKED_CAST")
        return oldValue as E
    }

    override fun add(element: E): Boolean {
        val currentCount = count
        val hash: Int
        val index: Int

        // null is looked up with hash 0, which is also what it adds to hashCode.
        if (element == null) {
            hash = 0
            index = findIndexOfKey(null, hash)
        } else {
            hash = element.hashCode()
            index = findIndexOfKey(element, hash)
        }

        // An equal element is already present, so the set is left unchanged.
        if (index >= 0) {
            return false
        }

        val indexToInsert = index.inv()

        // Grows only when full. Example: 0 to 3 elements grow to 4 slots, 4 to 7 elements grow to
        // 8, and 8 elements grow to 8 + (8 shr 1) = 12.
        if (currentCount >= hashes.size) {
            val newSize = if (currentCount >= 8) {
                currentCount + (currentCount shr 1)
            } else if (currentCount < 4) {
                4
            } else {
                8
            }

            val oldHashes = hashes
            val oldValues = values

            hashes = IntArray(newSize)
            values = arrayOfNulls(newSize)

            if (currentCount != count) {
                throwConcurrentModification()
            }

            if (hashes.isNotEmpty()) {
                oldHashes.copyInto(hashes, 0, 0, oldHashes.size)
                oldValues.copyInto(values, 0, 0, oldValues.size)
            }
        }

        // Opens a gap at the insertion slot by moving later entries one place right. Appending at
        // the end needs no shift.
        if (indexToInsert < currentCount) {
            hashes.copyInto(
                destination = hashes,
                destinationOffset = indexToInsert + 1,
                startIndex = indexToInsert,
                endIndex = currentCount,
            )

            values.copyInto(
                destination = values,
                destinationOffset = indexToInsert + 1,
                startIndex = indexToInsert,
                endIndex = currentCount,
            )
        }

        // Besides the count check, this makes sure the insertion slot lies inside the arrays
        // before the writes below.
        if (currentCount != count || indexToInsert >= hashes.size) {
            throwConcurrentModification()
        }

        hashes[indexToInsert] = hash
        values[indexToInsert] = element
        count++

        return true
    }

    /**
     * Reserves room for all incoming elements up front, so the add loop below need not reallocate.
     * Duplicates, or elements already present, leave the extra slots unused.
     */
    override fun addAll(elements: Collection<E>): Boolean {
        val currentCount = count
        val newCapacity = currentCount + elements.size

        if (hashes.size < newCapacity) {
            val oldHashes = hashes
            val oldValues = values

            hashes = IntArray(newCapacity)
            values = arrayOfNulls(newCapacity)

            if (currentCount > 0) {
                oldHashes.copyInto(hashes, 0, 0, currentCount)
                oldValues.copyInto(values, 0, 0, count)
            }
        }

        if (count != currentCount) {
            throwConcurrentModification()
        }

        var hasChanged = false

        for (element in elements) {
            // add is evaluated first so it runs for every element, even after hasChanged becomes
            // true.
            hasChanged = add(element) || hasChanged
        }

        return hasChanged
    }

    override val size: Int
        get() = count

    override fun clear() {
        if (count != 0) {
            hashes = emptyIntArray
            values = emptyObjectArray
            count = 0
        }

        if (count != 0) {
            throwConcurrentModification()
        }
    }

    override fun contains(element: E): Boolean {
        val hash: Int
        val index: Int

        if (element == null) {
            hash = 0
            index = findIndexOfKey(null, hash)
        } else {
            hash = element.hashCode()
            index = findIndexOfKey(element, hash)
        }

        return index >= 0
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        for (element in elements) {
            if (!contains(element)) {
                return false
            }
        }

        return true
    }

    override fun isEmpty(): Boolean {
        return count <= 0
    }

    override fun iterator(): MutableIterator<E> {
        return ElementIterator(this)
    }

    override fun remove(element: E): Boolean {
        val hash: Int
        val index: Int

        if (element == null) {
            hash = 0
            index = findIndexOfKey(null, hash)
        } else {
            hash = element.hashCode()
            index = findIndexOfKey(element, hash)
        }

        if (index >= 0) {
            removeAt(index)
            return true
        }

        return false
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        var hasChanged = false

        for (element in elements) {
            // remove comes first so it runs for every element, even after hasChanged becomes true.
            hasChanged = remove(element) || hasChanged
        }

        return hasChanged
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        var hasChanged = false

        // Walks from the end, so the left shift inside removeAt only moves entries that were
        // already visited.
        for (index in count - 1 downTo 0) {
            val element = @Suppress("UNCHECKED_CAST") (values[index] as E)

            if (!elements.contains(element)) {
                removeAt(index)
                hasChanged = true
            }
        }

        return hasChanged
    }

    /**
     * A smaller array is replaced by a new one with the same component type and exactly count
     * slots. A larger one gets null just after the last copied element.
     */
    fun <T> toArray(array: Array<T>): Array<T> {
        var result = array
        val currentCount = count

        if (result.size < currentCount) {
            @Suppress("UNCHECKED_CAST")
            result = java.lang.reflect.Array.newInstance(result.javaClass.componentType, currentCount) as Array<T>
        } else if (result.size > currentCount) {
            @Suppress("UNCHECKED_CAST")
            (result as Array<Any?>)[currentCount] = null
        }

        @Suppress("UNCHECKED_CAST")
        (values as Array<T>).copyInto(result, 0, 0, count)

        return result
    }

    fun toArray(): Array<Any?> {
        return values.copyOfRange(0, count)
    }

    /**
     * Equal to any Set of the same size that contains each element here. If its contains throws
     * NullPointerException or ClassCastException, as some sets do for null or foreign types, the
     * result is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other is Set<*>) {
            if (count != other.size) {
                return false
            }

            try {
                for (index in 0..<count) {
                    val key = @Suppress("UNCHECKED_CAST") (values[index] as E)

                    if (!other.contains(key)) {
                        // Element missing from the other set.
                        return false
                    }
                }
            } catch (_: NullPointerException) {
                return false
            } catch (_: ClassCastException) {
                return false
            }

            return true
        }

        return false
    }

    /**
     * Sums the stored hashes, which gives the sum of the elements' hash codes, with null counting
     * as 0.
     */
    override fun hashCode(): Int {
        var result = 0

        for (index in 0..<count) {
            result += hashes[index]
        }

        return result
    }

    override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }

        // Reserves about 14 characters per element as a starting size, and the builder grows if
        // needed.
        val capacity = count * 14
        val buffer = StringBuilder(capacity)
        buffer.append('{')

        for (index in 0..<count) {
            if (index > 0) {
                buffer.append(", ")
            }

            val element = values[index]

            // An element that is this set itself is printed as a marker instead of recursing into
            // its own toString.
            if (element !== this) {
                buffer.append(element)
            } else {
                buffer.append("(this Set)")
            }
        }

        buffer.append('}')

        return buffer.toString()
    }
}
