/*
 * Helpers over Slot6 lists sorted by count and over a group table: binary search, range removal,
 * depth-first collection of nodes and a slot check that clears what it reads.
 */
package unnamed

import java.util.ArrayList

object SortedListUtils {
    val cache = MultiComparator(10)

    fun removeEntriesBelow(list: MutableList<Slot6>, key: Int, value: Int) {
        var position = binarySearchByKey(key, list)
        if (position < 0) {
            // Turns a miss into its insertion point: with counts [2, 5, 8] and key 4 the search
            // returns -2, which becomes 1, so removal starts at count 5.
            position = -(position + 1)
        }
        // Removes every entry whose key lies in [key, value).
        while (position < list.size && list[position].count < value) {
            list.removeAt(position)
        }
    }

    fun collectSubtreeItems(slots: GroupReader, result: ArrayList<Any?>, index: Int) {
        if (slots.isNode(index)) {
            result.add(slots.node(index))
        } else {
            // Each group takes five ints; the one at offset 3 is the group's span, so children are
            // walked by jumping over each child's span.
            val end = index + slots.groups[(index * 5) + 3]

            var current = index + 1
            while (current < end) {
                collectSubtreeItems(slots, result, current)
                current += slots.groups[(current * 5) + 3]
            }
        }
    }

    // Returns the index of the key, or -(insertion point + 1) when it is absent.
    fun binarySearchByKey(key: Int, slots: List<Slot6>): Int {
        var lowIndex = 0
        var highIndex = slots.size - 1
        while (lowIndex <= highIndex) {
            val midIndex = (lowIndex + highIndex).ushr(1)
            when (slots[midIndex].count.compareTo(key)) {
                1 -> highIndex = midIndex - 1
                -1 -> lowIndex = midIndex + 1
                else -> return midIndex
            }
        }
        return -(lowIndex + 1)
    }

    fun verifySlot(table: OperationContext, index: Int, expected: Any?) {
        val slotIndex = table.dataIndex(index)
        val actual = table.slots[slotIndex]
        // The slot is cleared before the check, so it is emptied even on a mismatch, which is only
        // reported, not thrown.
        table.slots[slotIndex] = ComposerEmpty.EMPTY

        if (expected === actual)
            return

        Logger2.reportError("Slot table is out of sync (expected $expected, got $actual)")
    }
}
