package unnamed

import java.util.ConcurrentModificationException

internal object SlotTableUtils {
    // Each group takes 5 ints; the data anchor sits at offset 4, the group info at offset 1.
    public fun dataIndex(
        groupIndex: Int,
        slots: IntArray,
    ): Int {
        // The result is the stored data anchor plus the number of set bits in the group info
        // shifted right by 28.
        return java.lang.Integer.bitCount(slots[groupIndex * 5 + 1] shr 28) + slots[groupIndex * 5 + 4]
    }

    // Keeps the top 6 flag bits of the group info and stores the node size in the rest.
    public fun setNodeSize(
        groupIndex: Int,
        size: Int,
        slots: IntArray,
    ) {
        // size must fit below the kept flag bits. It is OR-ed in unmasked, so larger values spill
        // into the flags.
        val i: Int = slots[groupIndex * 5 + 1]
        slots[groupIndex * 5 + 1] = i and -67108864 or size
    }

    /**
     * Returns the match index, or else the insertion point that keeps the list ordered. For
     * example, -3 from binarySearch becomes 2.
     */
    public fun search(
        anchors: java.util.ArrayList<*>,
        location: Int,
        size: Int,
    ): Int {
        val index: Int = binarySearch(anchors, location, size)
        return if (index >= 0) index else -(index + 1)
    }

    public fun asComposer(
        composer: ComposerHandle,
    ): unnamed.DefaultComposer {
        val defaultComposer = composer as? DefaultComposer
        if (defaultComposer != null) {
            return defaultComposer
        }
        unnamed.logOnly("Inconsistent composition")
        throw IllegalStateException("Inconsistent composition")
    }

    // Negative anchor locations are counted from the end and shifted by the effective size.
    public fun binarySearch(
        anchors: java.util.ArrayList<*>,
        location: Int,
        effectiveSize: Int,
    ): Int {
        // Anchors must be sorted by their effective location. An empty list returns -1.
        var low = 0
        var high = anchors.size - 1
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows Int.
            val mid = (low + high) ushr 1
            var anchorLocation = (anchors[mid] as SlotAnchor).location
            if (anchorLocation < 0) {
                anchorLocation += effectiveSize
            }
            val comparison = anchorLocation.compareTo(location)
            if (comparison < 0) {
                low = mid + 1
            } else if (comparison > 0) {
                high = mid - 1
            } else {
                return mid
            }
        }
        // -(low + 1) is always negative and encodes the insertion point low.
        return -(low + 1)
    }

    /**
     * Always throws; it never returns normally.
     */
    public fun throwConcurrentModification() {
        throw ConcurrentModificationException()
    }
}
