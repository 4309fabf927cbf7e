/*
 * Maps nullable String keys to Float values by open addressing, using a packed array of control
 * bytes (eight per Long) next to parallel keys and values arrays. Each hash is split into a probe
 * start and a 7-bit tag. A control byte holds the tag when full, 128 when empty, 254 when deleted
 * and 255 at the end sentinel. Bytes past the sentinel mirror the first group, so an 8-byte read
 * from any slot stays inside the array. put compares tags eight at a time along the probe
 * sequence, and once growthLeft runs out it rehashes in place or grows.
 */
package unnamed

class StringFloatMap(initialCapacity: Int) : HashMapBase<String?, Float>() {
    /**
     * Counts how many more inserts may take an empty slot before put must reclaim deleted slots or
     * grow. It is reset from growthLimit and size in allocateStorage and after an in-place rehash,
     * and lowered only when an insert takes an empty slot.
     */
    @JvmField
    var growthLeft: Int = 0

    /**
     * Fields start on the shared empty arrays. A negative capacity is rejected before anything is
     * allocated, while zero is passed on to capacityForSize.
     */
    init {
        control = EMPTY_CONTROL
        keys = EMPTY_OBJECT_ARRAY
        values = EMPTY_FLOAT_ARRAY
        if (initialCapacity < 0) {
            throwIllegalArgument("Capacity must be a positive value.")
        }
        allocateStorage(capacityForSize(initialCapacity))
    }

    // Returns the first empty or deleted slot on the probe sequence of hash1.
    fun findEmptySlot(hash1: Int): Int {
        // capacity doubles as the probe mask, so offsets wrap by and-ing with it.
        val probeMask = capacity
        var probeOffset = hash1 and probeMask
        var probeIndex = 0
        while (true) {
            val metadata = control
            // The eight bytes starting at probeOffset may span two Longs, and shift is the bit
            // offset of the first byte within its word.
            val groupIndex = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val low = metadata[groupIndex] ushr shift
            // The second word fills the high bytes. When shift is 0, a Kotlin Long shift by 64 is
            // taken modulo 64 and would leave that word in place, so the mask from -shift shr 63,
            // which is all ones only for a nonzero shift, removes it.
            val group = ((metadata[groupIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or low
            // Keeps the top bit of each byte whose top bit is set and whose lowest bit is clear.
            // That selects 128 and 254, but not the 255 sentinel or full tags below 128.
            val emptyMask = group and (group.inv() shl 7) and 0x8080808080808080UL.toLong()
            if (emptyMask != 0L) {
                // Trailing zeros divided by 8 give the byte position of the lowest match. For a
                // match in the third byte there are 23 trailing zeros, 23 shr 3 is 2, and the slot
                // is probeOffset + 2 wrapped by the mask.
                return (probeOffset + (emptyMask.countTrailingZeroBits() shr 3)) and probeMask
            }
            // The stride grows by 8 each round, so with capacity 31 and start 5 the offsets run 5,
            // 13, 29, then 53 and 31 = 21.
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and probeMask
        }
    }

    fun allocateStorage(initialCapacity: Int) {
        // A positive request is normalized and raised to at least 7, while 0 or less leaves a
        // table with no slots.
        val newCapacity = if (initialCapacity > 0) {
            maxOf(7, normalizeCapacity(initialCapacity))
        } else {
            0
        }
        capacity = newCapacity
        val newControl: LongArray
        if (newCapacity == 0) {
            newControl = EMPTY_CONTROL
        } else {
            // One byte per slot plus the sentinel and eight mirrored bytes, rounded up to whole
            // Longs. Capacity 7 gives (22 and -8) shr 3 = 2 words, and capacity 15 gives 3.
            newControl = LongArray(((newCapacity + 15) and 7.inv()) shr 3)
            // Every byte starts as 128, the empty marker.
            newControl.fill(0x8080808080808080UL.toLong())
        }
        control = newControl
        // Mark the end of the table with a sentinel byte
        val sentinelGroup = newCapacity shr 3
        val current = newControl[sentinelGroup]
        // For capacity 15 this is word 1 with a bit shift of 56, so byte 15, just past the last
        // slot, is set to 255.
        val sentinel = 255L shl ((newCapacity and 7) shl 3)
        newControl[sentinelGroup] = (current and sentinel.inv()) or sentinel
        // size is not cleared here, so when the growth path reallocates, the entries still to be
        // moved are already counted against the new limit.
        growthLeft = growthLimit(capacity) - size
        // The old arrays are replaced, so a caller that still needs them must capture them before
        // this call, as the growth path in put does.
        keys = arrayOfNulls<Any?>(newCapacity)
        values = FloatArray(newCapacity)
    }

    fun put(key: String?, value: Float) {
        // A null key hashes as 0. The hash is multiplied by a fixed constant and xored with itself
        // shifted left by 16.
        val hash = (key?.hashCode() ?: 0) * -862048943
        val spread = hash xor (hash shl 16)
        // The bits above the low 7 choose the probe start, and the low 7 bits form the tag. Tags
        // therefore fall in 0..127 and never equal the 128, 254 or 255 markers. A null key gives
        // hash1 0 and tag 0.
        val hash1 = spread ushr 7
        val hash2 = spread and 0x7f
        val probeMask = capacity
        var probeOffset = hash1 and probeMask
        var probeIndex = 0
        probe@ while (true) {
            val metadata = control
            val groupIndex = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val low = metadata[groupIndex] ushr shift
            val group = ((metadata[groupIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or low
            val tag = hash2.toLong()
            // Bytes of the group whose value equals the tag
            val matches = group xor (tag * 0x0101010101010101L)
            // This zero-byte test on group xor tag can also flag some bytes that do not match, so
            // every candidate is confirmed by comparing keys below.
            var candidates = matches.inv() and (matches - 0x0101010101010101L) and 0x8080808080808080UL.toLong()
            while (true) {
                var index: Int
                if (candidates != 0L) {
                    index = (probeOffset + (candidates.countTrailingZeroBits() shr 3)) and probeMask
                    // Kotlin != on Strings compares contents. A mismatch clears the lowest
                    // candidate bit, and the next candidate is tried.
                    if (keys[index] != key) {
                        candidates = candidates and (candidates - 1L)
                        continue
                    }
                } else {
                    // No empty slot in this group: go on with the next one
                    if (((group.inv() shl 6) and group and 0x8080808080808080UL.toLong()) == 0L) {
                        probeIndex += 8
                        probeOffset = (probeOffset + probeIndex) and probeMask
                        continue@probe
                    }
                    // The key is absent, so it goes to the first empty or deleted slot on its
                    // probe sequence, which may lie in an earlier group than this one.
                    var slot = findEmptySlot(hash1)
                    // Extra work is needed only when the budget is used up and the chosen slot is
                    // not a deleted one, because reusing a 254 slot takes no empty slot.
                    if (growthLeft == 0 && ((control[slot shr 3] shr ((slot and 7) shl 3)) and 0xffL) != 254L) {
                        // Tables larger than 8 slots that pass this unsigned comparison of size
                        // against capacity are cleaned in place, and all others grow.
                        if (capacity > 8 &&
                            java.lang.Long.compareUnsigned(unsignedProduct(size, 32L), unsignedProduct(capacity, 25L)) <= 0
                        ) {
                            // Rehash in place to reclaim deleted slots
                            val tableControl = control
                            val tableCapacity = capacity
                            val tableKeys = keys
                            val tableValues = values
                            val groupCount = (tableCapacity + 7) shr 3
                            for (groupIdx in 0 until groupCount) {
                                // Each byte with its top bit set (empty, deleted or sentinel)
                                // becomes 128, and each full byte becomes 254. After this pass,
                                // 254 marks the live entries still waiting to be placed.
                                val fullBits = tableControl[groupIdx] and 0x8080808080808080UL.toLong()
                                tableControl[groupIdx] =
                                    0xfefefefefefefefeUL.toLong() and (fullBits.inv() + (fullBits ushr 7))
                            }
                            val lastIndex = tableControl.lastIndex
                            val beforeLast = lastIndex - 1
                            // Restores the 255 sentinel in the top byte of the second-to-last
                            // word, for example byte 15 when the capacity is 15.
                            tableControl[beforeLast] =
                                (tableControl[beforeLast] and 0xffffffffffffffL) or 0xff00000000000000UL.toLong()
                            // Copies the first group into the mirrored bytes.
                            tableControl[lastIndex] = tableControl[0]
                            var slotIdx = 0
                            while (slotIdx != tableCapacity) {
                                val groupIdx = slotIdx shr 3
                                val word = tableControl[groupIdx]
                                val byteShift = (slotIdx and 7) shl 3
                                val slotByte = (word shr byteShift) and 0xffL
                                // Only slots marked 254 are moved, and every other byte is
                                // skipped.
                                if (slotByte == 128L || slotByte != 254L) {
                                    slotIdx++
                                    continue
                                }
                                val movedKey = tableKeys[slotIdx]
                                val movedHash = (movedKey?.hashCode() ?: 0) * -862048943
                                val movedSpread = movedHash xor (movedHash shl 16)
                                val movedHash1 = movedSpread ushr 7
                                val target = findEmptySlot(movedHash1)
                                val probeStart = movedHash1 and tableCapacity
                                // When the target and the current slot fall in the same 8-slot
                                // window counted from the key's probe start, the entry stays where
                                // it is and only gets its tag back. With capacity 15, start 3,
                                // slot 5 and target 9, both windows are 0.
                                if (((target - probeStart) and tableCapacity) / 8 ==
                                    ((slotIdx - probeStart) and tableCapacity) / 8
                                ) {
                                    tableControl[groupIdx] = ((movedSpread and 0x7f).toLong() shl byteShift) or
                                        (tableControl[groupIdx] and (255L shl byteShift).inv())
                                    tableControl[tableControl.lastIndex] =
                                        (tableControl[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                                    slotIdx++
                                    continue
                                }
                                val targetGroup = target shr 3
                                val targetWord = tableControl[targetGroup]
                                val targetShift = (target and 7) shl 3
                                // An empty target takes the entry, and the old slot is marked
                                // empty.
                                if (((targetWord shr targetShift) and 0xffL) == 128L) {
                                    tableControl[targetGroup] = ((255L shl targetShift).inv() and targetWord) or
                                        ((movedSpread and 0x7f).toLong() shl targetShift)
                                    tableControl[groupIdx] = (tableControl[groupIdx] and (255L shl byteShift).inv()) or
                                        (128L shl byteShift)
                                    tableKeys[target] = tableKeys[slotIdx]
                                    tableKeys[slotIdx] = null
                                    tableValues[target] = tableValues[slotIdx]
                                    tableValues[slotIdx] = 0.0f
                                } else {
                                    // A target still marked 254 holds another entry waiting to be
                                    // placed. The two swap, and slotIdx-- makes the loop revisit
                                    // this slot with the entry that was swapped in.
                                    tableControl[targetGroup] = ((255L shl targetShift).inv() and targetWord) or
                                        ((movedSpread and 0x7f).toLong() shl targetShift)
                                    val swappedKey = tableKeys[target]
                                    tableKeys[target] = tableKeys[slotIdx]
                                    tableKeys[slotIdx] = swappedKey
                                    val swappedValue = tableValues[target]
                                    tableValues[target] = tableValues[slotIdx]
                                    tableValues[slotIdx] = swappedValue
                                    slotIdx--
                                }
                                tableControl[tableControl.lastIndex] =
                                    (tableControl[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                                slotIdx++
                            }
                            // No deleted slots remain, so the budget is recomputed from size.
                            growthLeft = growthLimit(capacity) - size
                        } else {
                            // Grow the table and move every full slot over
                            val newCapacity = nextCapacity(capacity)
                            // The old arrays are captured before allocateStorage replaces the
                            // fields, and findEmptySlot below then probes the new control array
                            // and capacity.
                            val oldControl = control
                            val oldKeys = keys
                            val oldValues = values
                            val oldCapacity = capacity
                            allocateStorage(newCapacity)
                            val newControl = control
                            val newKeys = keys
                            val newValues = values
                            val tableCapacity = capacity
                            for (slotIdx in 0 until oldCapacity) {
                                // Bytes below 128 are full tags. Deleted, empty and sentinel bytes
                                // are skipped, so deleted slots do not carry over into the new
                                // table.
                                if (((oldControl[slotIdx shr 3] shr ((slotIdx and 7) shl 3)) and 0xffL) < 128L) {
                                    val movedKey = oldKeys[slotIdx]
                                    val movedHash = (movedKey?.hashCode() ?: 0) * -862048943
                                    val movedSpread = movedHash xor (movedHash shl 16)
                                    val target = findEmptySlot(movedSpread ushr 7)
                                    val targetGroup = target shr 3
                                    val targetShift = (target and 7) shl 3
                                    val updated = (newControl[targetGroup] and (255L shl targetShift).inv()) or
                                        ((movedSpread and 0x7f).toLong() shl targetShift)
                                    newControl[targetGroup] = updated
                                    // Mirrors the changed word the same way as the insert below
                                    // does.
                                    newControl[(((target - 7) and tableCapacity) + (tableCapacity and 7)) shr 3] = updated
                                    newKeys[target] = movedKey
                                    newValues[target] = oldValues[slotIdx]
                                }
                            }
                        }
                        // The table has changed, so the slot found earlier no longer applies.
                        slot = findEmptySlot(hash1)
                    }
                    size++
                    val tableControl = control
                    val groupIdx = slot shr 3
                    val word = tableControl[groupIdx]
                    val byteShift = (slot and 7) shl 3
                    // Reusing a deleted slot leaves the budget unchanged.
                    growthLeft -= if (((word shr byteShift) and 0xffL) == 128L) 1 else 0
                    val tableCapacity = capacity
                    val updated = (word and (255L shl byteShift).inv()) or (tag shl byteShift)
                    tableControl[groupIdx] = updated
                    // Also update the cloned copy of the control byte
                    tableControl[(((slot - 7) and tableCapacity) + (tableCapacity and 7)) shr 3] = updated
                    // The complement marks a fresh insert with a negative index, so both this path
                    // and the found-key path fall through to the same writes.
                    index = slot.inv()
                }
                if (index < 0) {
                    index = index.inv()
                }
                // For an existing key, only the value changes and size stays the same.
                keys[index] = key
                values[index] = value
                return
            }
        }
    }
}
