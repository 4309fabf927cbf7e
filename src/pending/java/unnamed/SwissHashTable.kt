package unnamed

import kotlin.math.max

/**
 * Open-addressing hash table from keys to int values, tracked with one control byte per slot.
 */
class SwissHashTable(initialCapacity: Int) : IdentityArraySet() {

    /** Number of empty slots that can still be filled before the table is rehashed or grown. */
    var growthLeft: Int = 0

    /**
     * Fields start as the shared empty arrays so the table is consistent before initializeCapacity
     * replaces them; a negative capacity is rejected first.
     */
    init {
        ctrl = EmptyLongArray
        slots = EmptyObjectArray
        hashes = EmptyIntArray
        if (initialCapacity < 0) {
            throwIllegalArgumentException("Capacity must be a positive value.")
        }
        initializeCapacity(initialCapacity.capacityToGroupSize())
    }

    /**
     * Default request of 6, converted by capacityToGroupSize like any other capacity.
     */
    constructor() : this(6)

    /**
     * Empties the table in place, keeping capacity and arrays; hashes keep stale values, which are
     * ignored once the control bytes mark the slots empty.
     */
    fun resetTable() {
        size = 0
        val c = ctrl
        if (c !== EmptyLongArray) {
            // Same fill as initializeCapacity, so every control byte becomes Empty again.
            c.fill(-9187201950435737472L)
            // Write the sentinel byte right after the last slot.
            val capacity = capacity
            val offset = capacity ushr 3
            // E.g. capacity 15: offset 1, shift (15 and 7) * 8 = 56, so byte 7 of ctrl[1], control
            // byte 15.
            val mask = (0xFFL shl (capacity and 7 shl 3))
            c[offset] = (c[offset] and mask.inv()) or mask
        }
        slots.fill(null, 0, capacity)
        growthLeft = capacityToSize(capacity) - size
    }

    /**
     * Find first empty slot for [hash].
     */
    fun findEmptySlot(hash: Int): Int {
        val capacity = capacity
        // capacity is used as the index mask. Each round the step grows by Group, so groups start
        // at m, m+8, m+24, m+48 and so on.
        var m = hash and capacity
        var index = 0
        while (true) {
            // The group starts at slot m and may span two longs.
            val id = m ushr 3
            val shift = m and 7 shl 3
            // When shift is 0, shl 64 would act as shl 0 on the JVM, so (-shift shr 63) masks the
            // second long out; otherwise the mask is all ones.
            val ctrl = (this.ctrl[id] ushr shift) or ((this.ctrl[id + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
            // Keeps bytes whose high bit is set and low bit is clear: Empty (0x80) and Deleted
            // (0xFE), not 0xFF or full bytes (0..0x7F).
            val maskEmpty = ctrl and (ctrl.inv() shl 7) and 0x8080808080808080UL.toLong()
            if (maskEmpty != 0L) {
                // Trailing zero bits / 8 is the byte position inside the group.
                return (m + (maskEmpty.countTrailingZeroBits() shr 3)) and capacity
            }

            index += Group
            m = (m + index) and capacity
        }
    }

    /**
     * Reorders elements inside the current arrays so Deleted slots become usable again without
     * allocating.
     */
    private fun rehashInPlace() {
        val ctrl = ctrl
        val capacity = capacity
        val slots = slots
        val hashes = hashes

        // Turn every full slot into Deleted (0xFE) and every other slot into Empty (0x80).
        for (i in 0 until ((capacity + 7) shr 3)) {
            val msb = ctrl[i] and 0x8080808080808080UL.toLong()
            // Per byte: 0x80 gives 0x7F + 0x01 = 0x80; a full byte like 0x35 gives 0xFF, masked to
            // 0xFE; no carry crosses bytes.
            ctrl[i] = 0xFEFEFEFEFEFEFEFEUL.toLong() and (msb.inv() + (msb ushr 7))
        }
        val lastIndex = ctrl.lastIndex
        ctrl[lastIndex - 1] = (ctrl[lastIndex - 1] and 0x00FF_FFFF_FFFF_FFFFL) or 0xFF00_0000_0000_0000UL.toLong()
        ctrl[lastIndex] = ctrl[0]

        var i = 0
        while (i != capacity) {
            val ci = i ushr 3 // which L id
            val shift = i and 7 shl 3 // which block in L
            val value = ctrl[ci] shr shift and 0xFFL
            // Only slots marked Deleted still hold an element to move.
            if (value == 0x80L || value != Deleted) {
                i++
                continue
            }

            // (re)hash the key in this slot and move it to its new slot.
            val hash = (slots[i]?.hashCode() ?: 0) * MurmurHashC1
            val hash32 = hash xor (hash shl 16)

            val h = hash32 ushr 7
            val index = findEmptySlot(h)
            val probeStart = h and capacity

            // all within group, can be written in place
            if (((index - probeStart) and capacity) / 8 == ((i - probeStart) and capacity) / 8) {
                ctrl[ci] = ((hash32 and 0x7f).toLong() shl shift) or (ctrl[ci] and (0xFFL shl shift).inv())
                // Keep the last group a copy of the first one.
                ctrl[ctrl.lastIndex] = (ctrl[0] and 0x00FF_FFFF_FFFF_FFFFL) or 0x8000_0000_0000_0000UL.toLong()
                i++
                continue
            }

            val targetId = index ushr 3
            val ctrlSlot: Long = ctrl[targetId]
            val indexShift = index and 7 shl 3
            if ((ctrlSlot shr indexShift and 0xFFL) == 0x80L) {
                // The target is empty: move the element there and mark the current slot as empty.
                ctrl[targetId] = ((0xFFL shl indexShift).inv() and ctrlSlot) or ((hash32 and 0x7f).toLong() shl indexShift)
                ctrl[ci] = (ctrl[ci] and (0xFFL shl shift).inv()) or (0x80L shl shift)

                slots[index] = slots[i]
                slots[i] = null

                hashes[index] = hashes[i]
                hashes[i] = 0
            } else {
                // The target still holds an element to move: swap both and retest the current slot.
                ctrl[targetId] = ((hash32 and 0x7f).toLong() shl indexShift) or ((0xFFL shl indexShift).inv() and ctrlSlot)

                val temporary = slots[index]
                slots[index] = slots[i]
                slots[i] = temporary

                val tempHash = hashes[index]
                hashes[index] = hashes[i]
                hashes[i] = tempHash
                // With the increment below, the same slot is processed again for the element
                // swapped into it.
                i -= 1
            }

            ctrl[ctrl.lastIndex] = (ctrl[0] and 0x00FF_FFFF_FFFF_FFFFL) or 0x8000_0000_0000_0000UL.toLong()
            i += 1
        }
        // No Deleted markers remain, so the full growth budget minus size is available.
        growthLeft = capacityToSize(capacity) - size
    }

    fun initializeCapacity(requestedCapacity: Int) {
        // Non-zero capacities hold at least 7 slots.
        capacity = if (requestedCapacity > 0) max(Group - 1, -1 ushr requestedCapacity.countLeadingZeroBits())
        else 0

        val newCtrl = if (capacity == 0) EmptyLongArray
        else {
            // E.g. capacity 7 needs 2 longs, 15 needs 3; the extra bytes hold the sentinel and the
            // tail read by group loads via ctrl[id + 1].
            val array = LongArray(((capacity + 15) and 7.inv()) ushr 3)
            // every slot starts as Empty
            array.fill(-9187201950435737472L)
            array
        }
        ctrl = newCtrl
        // set the byte right after the last slot to the sentinel so that probing stops there
        val offset = capacity ushr 3
        val mask = (0xFFL shl (capacity and 7 shl 3))
        newCtrl[offset] = (newCtrl[offset] and mask.inv()) or mask

        // Because size is kept, when growing this already counts the elements about to be copied
        // in.
        growthLeft = capacityToSize(capacity) - size

        slots = arrayOfNulls(capacity)
        hashes = IntArray(capacity)
    }

    /**
     * Deleted rather than Empty keeps probe chains through this slot intact. growthLeft is not
     * given back.
     */
    fun eraseSlot(index: Int) {
        size -= 1
        val ctrl = ctrl
        val capacity = capacity
        val ci = index ushr 3
        val shift = index and 7 shl 3
        // Mark the slot as deleted, both in place and in the mirrored group.
        val newCtrlValue = (ctrl[ci] and (0xFFL shl shift).inv()) or (Deleted shl shift)
        ctrl[ci] = newCtrlValue
        // Mirror copy. E.g. capacity 15, index 2: ((2 - 7) and 15) + 7 = 18, in ctrl[2]; index 10
        // maps to byte 10 itself.
        ctrl[((index - 7 and capacity) + (capacity and 7)) ushr 3] = newCtrlValue
        slots[index] = null
        // hashes are left untouched
    }

    /**
     * The slot is chosen from e's own hashCode; hash is only stored alongside it.
     */
    fun putAt(hash: Int, e: Any?) {
        val index = findOrPrepareInsert(e).let {
            // If negative, then we had a miss so we have to bit-flip
            if (it < 0) it.inv() else it
        }
        slots[index] = e
        hashes[index] = hash
    }

    /**
     * Returns the slot index of [e], or the inverted index of the slot prepared for it if it is absent.
     */
    fun findOrPrepareInsert(e: Any?): Int {
        val hash = (e?.hashCode() ?: 0) * MurmurHashC1
        val hash32 = hash xor (hash shl 16)

        // The high bits select the group, the low 7 bits are stored in the control byte.
        val h = hash32 ushr 7
        val h2 = hash32 and 0x7f

        val capacity = capacity
        var index = 0
        var m = h and capacity
        while (true) {
            val id = m ushr 3
            val shift = m and 7 shl 3
            val ctrl = (this.ctrl[id] ushr shift) or ((this.ctrl[id + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
            // XOR with h2 repeated in every byte turns matching bytes into zero.
            val maskEmpty = ctrl xor (h2.toLong() * 0x101010101010101L)
            // Bytes equal to h2 became zero and are picked out here.
            var maskMatch =
                maskEmpty.inv() and (maskEmpty - 0x101010101010101L) and 0x8080808080808080UL.toLong()
            while (maskMatch != 0L) {
                // Candidates are confirmed by comparing the element, so a spurious byte match
                // costs only one comparison.
                val found = (m + (maskMatch.countTrailingZeroBits() shr 3)) and capacity
                if (slots[found] == e) return found
                maskMatch = maskMatch and (maskMatch - 1L) // reset the trailing bit
            }

            // if any slot in group is empty we're done.
            if ((ctrl.inv() shl 6) and ctrl and 0x8080808080808080UL.toLong() != 0L) {
                // May return an earlier Deleted slot in the chain, which is reused.
                var index = findEmptySlot(h)
                // With no growth left, a slot that is not a deleted one can only be used after rehashing or growing.
                if (growthLeft == 0) {
                    val ctrlSlot = this.ctrl[index ushr 3]
                    val bitShift = index and 7 shl 3 // which block
                    val target = ctrlSlot shr bitShift and 0xFFL
                    if (target != Deleted) {
                        // Rehash in place while size is at most 25/32 of capacity, e.g. capacity
                        // 31 allows size 24; ULong keeps the products from overflowing.
                        val shouldRehashInPlace = this.capacity > 8 &&
                                (size.toULong() * 32UL) <= (this.capacity.toULong() * 25UL)
                        if (shouldRehashInPlace) {
                            rehashInPlace()
                            index = findEmptySlot(h)
                        } else {
                            // Resize into a larger capacity set
                            val newCapacity = nextCapacity(this.capacity)
                            val oldCtrl = this.ctrl
                            val oldSlots = slots
                            val oldHashes = hashes
                            val oldCapacity = this.capacity
                            initializeCapacity(newCapacity)
                            // copy contents
                            val newCtrl = this.ctrl
                            val slots = slots
                            val hashes = hashes
                            val cap = this.capacity
                            for (i in 0 until oldCapacity) {
                                // filled?
                                if ((oldCtrl[i ushr 3] shr (i and 7 shl 3) and 0xFFL) < 0x80L) {
                                    val s = oldSlots[i]
                                    val hashC = (s?.hashCode() ?: 0) * MurmurHashC1
                                    val hash32C = hashC xor (hashC shl 16)
                                    val slotIndex = findEmptySlot(hash32C ushr 7)
                                    val slotId = slotIndex ushr 3
                                    val mask = slotIndex and 7 shl 3
                                    val newCtrlValue = (newCtrl[slotId] and (0xFFL shl mask).inv()) or
                                            ((hash32C and 0x7f).toLong() shl mask)
                                    newCtrl[slotId] = newCtrlValue
                                    newCtrl[((slotIndex - 7) and cap) + (cap and 7) ushr 3] = newCtrlValue

                                    slots[slotIndex] = s
                                    hashes[slotIndex] = oldHashes[i]
                                }
                            }
                            // The earlier index referred to the old arrays.
                            index = findEmptySlot(h)
                        }
                    }
                }

                // insert new Value
                size += 1
                val ctrlArray = this.ctrl
                val slotId = index ushr 3
                val capSlot: Long = ctrlArray[slotId]
                val bitShift = index and 7 shl 3 // which block
                // Reusing a Deleted slot does not consume growthLeft.
                growthLeft -= if ((capSlot shr bitShift and 0xFFL) == 0x80L) 1 else 0

                val cap = this.capacity
                val ctrlSlotValue = (capSlot and (0xFFL shl bitShift).inv())
                val shiftedInput = h2.toLong() shl bitShift
                ctrlArray[slotId] = ctrlSlotValue or shiftedInput
                ctrlArray[((index - 7) and cap) + (cap and 7) ushr 3] = ctrlSlotValue or shiftedInput

                // The inverted index is always negative, telling callers that e was absent.
                return index.inv()
            }

            index += Group
            m = (m + index) and capacity
        }
    }
}

/** Deleted. (1111_1110) */
private const val Deleted: Long = 0xfeL

/** Number of control bytes in a group. */
private const val Group: Int = 8

private const val MurmurHashC1: Int = -862048943
