package unnamed

/**
 * Open-addressed set whose elements sit in slots and whose occupancy is kept in a parallel array
 * of control bytes. Lookups test eight slots at a time.
 */
abstract class ObjectHashSet {
    // Capacity mask used to wrap slot positions while probing
    @JvmField var mask: Int = 0

    // Number of elements held
    @JvmField var size: Int = 0

    /**
     * The stored elements, indexed by slot.
     */
    lateinit var slots: Array<Any?>

    /**
     * Control bytes, eight per word, one for each slot of [slots]. A byte below 0x80 marks an occupied slot;
     * a probe stops at the first group that holds an empty slot.
     */
    lateinit var ctrl: LongArray

    lateinit var metadata: SetMetadata

    /**
     * Returns `true` if this collection contains the specified element.
     */
    operator fun contains(element: Any?): Boolean {
        // Spread the hash: the low 7 bits form the tag, the remaining bits pick the first slot
        val hash = (element?.hashCode() ?: 0) * -862048943
        val spread = hash xor (hash shl 16)
        val tag = spread and 0x7f
        val mask = this.mask
        // The first probe slot comes from the bits above the 7-bit tag, wrapped by mask.
        var g = (spread ushr 7) and mask
        var s = 0
        while (true) {
            val ctrl = this.ctrl
            val index = g shr 3
            val offset = (g and 7) shl 3
            // Eight control bytes starting at slot g, which may straddle two words
            val c = ((ctrl[index + 1] shl (64 - offset)) and ((-offset.toLong()) shr 63)) or (ctrl[index] ushr offset)
            // A byte of cmp is zero exactly where the control byte equals the tag.
            val cmp = (tag.toLong() * 0x0101010101010101L) xor c
            // This sets the high bit of each zero byte. It can also flag some bytes that don't
            // match, so each candidate is checked at line 45.
            var m = (cmp.inv() and (cmp - 0x0101010101010101L)) and -0x7f7f7f7f7f7f7f80L
            while (m != 0L) {
                // The trailing-zero count divided by 8 is the byte index within the group, and
                // that is the slot offset from g.
                val i = ((m.countTrailingZeroBits() shr 3) + g) and mask
                if (slots[i] == element) return true
                // Clears the lowest flagged byte so the next candidate is tried.
                m = m and (m - 1L)
            }
            // Stops when some control byte in the group has bit 7 set and bit 1 clear.
            if ((c and (c.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return false
            s += 8
            // The step grows by 8 each round, so groups start at offsets 8, 24, 48 from the first
            // slot, wrapped by mask.
            g = (g + s) and mask
        }
    }

    /**
     * Returns `true` if this collection contains no elements.
     */
    val isEmpty: Boolean
        get() = size == 0

    /**
     * Returns `true` if this collection contains any elements.
     */
    val isNotEmpty: Boolean
        get() = !isEmpty

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Sizes must match first, so checking that each element of this set is in the other proves
        // equality.
        if (other !is ObjectHashSet || other.size != size) return false
        val slots = this.slots
        val ctrl = this.ctrl
        // Words 0 through lastIndex are scanned. If ctrl has fewer than two words, the set is
        // treated as empty.
        val lastIndex = ctrl.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var word = ctrl[i]
                // Skip words with no occupied slot
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // The last word covers seven slots
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        // A control byte below 128 marks an occupied slot, and only those slots
                        // are checked.
                        if ((word and 0xffL) < 128L && !other.contains(slots[(i shl 3) + j])) return false
                        word = word shr 8
                    }
                    if (slotCount != 8) return true
                }
                if (i == lastIndex) return true
                i++
            }
        }
        return true
    }

    /**
     * Sums the element hashes, so the result does not depend on slot layout and equal sets hash
     * equally.
     */
    override fun hashCode(): Int {
        val slots = this.slots
        val ctrl = this.ctrl
        val lastIndex = ctrl.size - 2
        var h = 0
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var word = ctrl[i]
                // Skip words with no occupied slot
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // The last word covers seven slots
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            // A null element adds 0, since Any?.hashCode() returns 0 for null.
                            h += slots[(i shl 3) + j].hashCode()
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) return h
                }
                if (i == lastIndex) return h
                i++
            }
        }
        return h
    }

    override fun toString(): String {
        val out = StringBuilder("[")
        val slots = this.slots
        val ctrl = this.ctrl
        val lastIndex = ctrl.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var appended = 0
            outer@ while (true) {
                var word = ctrl[i]
                // Skip words with no occupied slot
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // The last word covers seven slots
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            val item = slots[(i shl 3) + j]
                            if (appended != 0) {
                                out.append(", ")
                            }
                            if (appended == -1) {
                                out.append("...")
                                break@outer
                            }
                            // Printing a set that contains itself as "(this)" stops endless
                            // recursion.
                            out.append(if (item === this) "(this)" else item.toString())
                            appended++
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) break
                }
                if (i == lastIndex) break
                i++
            }
        }
        return out.append("]").toString()
    }
}
