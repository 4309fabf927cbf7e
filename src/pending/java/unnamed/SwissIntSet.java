/*
 * Open-addressing set of ints. Each slot has a control byte holding 7 hash bits or a state marker,
 * and probes test eight control bytes at once, packed in a long. findSlot looks a value up and,
 * when the value is absent, also claims a slot and raises size, so insert only has to store the
 * value there. removeAt marks a slot with 254 and leaves the int in place. growthLeft falls only
 * when a slot marked 128 is claimed, and when it reaches zero the table grows or rehashes in
 * place.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Swiss-table hash set for primitive int keys.
 */
public final class SwissIntSet extends IntHashSetBase {
    /**
     * Counts the slots that may still be claimed before the table must grow or rehash, recomputed
     * as maxSizeFor(capacity) minus size.
     */
    public int growthLeft;

    public SwissIntSet() {
        this(6);
    }

    public SwissIntSet(int initialCapacity) {
        controlBytes = HashTableUtils.EMPTY_CONTROL;
        elements = IntArrays.EMPTY;
        // Only negative capacities reach the error path; zero passes this check.
        if (!(initialCapacity >= 0)) {
            ImageHelper.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        resize(HashTableUtils.capacityFor(initialCapacity));
    }

    public final boolean insert(int value) {
        int old = this.size;
        // findSlot raises size only when it claims a new slot, so the size comparison shows
        // whether the value was new. Inserting 5 twice returns true, then false.
        int slot = findSlot(value);
        elements[slot] = value;
        return this.size != old;
    }

    public final void clear() {
        this.size = 0;
        // The shared empty control array is left untouched. Otherwise every word is refilled with
        // the constant resize uses, and the byte at index capacity is set back to 0xFF. The ints
        // in elements stay behind, because the control bytes alone decide which slots are live.
        if (this.controlBytes != HashTableUtils.EMPTY_CONTROL) {
            ArraysKt.x(this.controlBytes, -9187201950435737472L);
            long[] ctrl = this.controlBytes;
            int last = this.capacity;
            int word = last >> 3;
            long w = ctrl[word];
            int shift = (last & 7) << 3;
            long mask = 0xFFL << shift;
            ctrl[word] = (w & ~mask) | mask;
        }
        this.growthLeft = HashTableUtils.maxSizeFor(this.capacity) - this.size;
    }

    public final int findSlot(int value) {
        // The mixed hash is split in two: the bits above the low 7 choose the starting slot, and
        // the low 7 are what a live slot's control byte stores.
        int hash = -862048943 * Integer.hashCode(value);
        hash ^= hash << 16;
        int h1 = hash >>> 7;
        int h2 = hash & 127;
        int mask = this.capacity;
        int offset = h1 & mask;
        int stride = 0;

        while (true) {
            int wi = offset >> 3;
            int si = (offset & 7) << 3;
            long lo = this.controlBytes[wi] >>> si;
            long signMask = -(long) si >> 63;
            // Builds the group of eight control bytes starting at offset from two words. For
            // offset 10, lo is word 1 shifted right by 16, giving bytes 10 to 15, and hi is word 2
            // shifted left by 48, giving bytes 16 and 17. At a multiple of 8, Java treats the
            // shift by 64 as a shift by 0, so signMask, which is 0 there, clears hi.
            long hi = (this.controlBytes[wi + 1] << (64 - si)) & signMask;
            long group = lo | hi;
            long matches = group ^ (h2 * 72340172838076673L);
            // Flags each group byte equal to h2. A 7-bit match can belong to a different int, so
            // each candidate is checked against elements.
            long mm = (~matches & (matches - 72340172838076673L)) & 0x8080808080808080L;

            while (mm != 0) {
                int matchPos = offset + (Long.numberOfTrailingZeros(mm) >> 3);
                int idx = matchPos & mask;
                if (this.elements[idx] == value) return idx;
                mm &= mm - 1;
            }

            // Flags bytes whose top bit is set and whose bit 1 is clear, which covers 128 but not
            // 254 or 255. The search stops only then, so removed slots do not end a probe.
            if ((~group << 6 & group & 0x8080808080808080L) != 0) {
                int insertPos = findEmptySlot(h1);
                if (this.growthLeft == 0) {
                    int ctrlByte = ((int)(this.controlBytes[insertPos >> 3] >> ((insertPos & 7) << 3))) & 0xFF;
                    // A claimed slot still marked 254, the byte removeAt writes, skips the
                    // make-room step.
                    if (ctrlByte != 254) {
                        // Grows when capacity is at most 8 or when size/capacity exceeds 25/32.
                        // With capacity 15 the limit is 375: size 12 gives 384 and grows, while
                        // size 11 gives 352 and rehashes in place.
                        if (this.capacity <= 8 ||
                                Long.compareUnsigned(TextHelpers.multiplyULong(this.size, 32L), TextHelpers.multiplyULong(this.capacity, 25L)) > 0) {
                            // Grow the table and re-insert every live element
                            int newCapacity = HashTableUtils.grownCapacity(this.capacity);
                            long[] oldCtrl = this.controlBytes;
                            int[] oldElements = this.elements;
                            int oldCap = this.capacity;
                            resize(newCapacity);
                            long[] newCtrl = this.controlBytes;
                            int[] newElements = this.elements;
                            int newCap = this.capacity;
                            for (int j = 0; j < oldCap; j++) {
                                // Only slots whose byte is below 128 hold a hash fragment, so only
                                // they are reinserted. size is unchanged because the same elements
                                // come back.
                                if ((oldCtrl[j >> 3] >> ((j & 7) << 3) & 0xFFL) < 128L) {
                                    int element = oldElements[j];
                                    int eh = -862048943 * Integer.hashCode(element);
                                    eh ^= eh << 16;
                                    int target = findEmptySlot(eh >>> 7);
                                    int tw = target >> 3;
                                    int ts = (target & 7) << 3;
                                    newCtrl[(target - 7 & newCap) + (newCap & 7) >> 3] = newCtrl[tw] =
                                            newCtrl[tw] & ~(0xFFL << ts) | ((long)(eh & 127)) << ts;
                                    newElements[target] = element;
                                }
                            }
                        } else {
                            // Rehash in place to reclaim deleted slots
                            long[] ctrl = this.controlBytes;
                            int cap = this.capacity;
                            int[] slots = this.elements;
                            int numWords = cap + 7 >> 3;
                            for (int w = 0; w < numWords; w++) {
                                long c = ctrl[w] & 0x8080808080808080L;
                                // For each byte, the top-bit trick turns a live byte into 254 and
                                // turns 128, 254 and 255 into 128. Removed slots become free, and
                                // every live slot is queued for the walk below.
                                ctrl[w] = (0xFEFEFEFEFEFEFEFEL) & (~c + (c >>> 7));
                            }
                            int last = ArraysKt.getLastIndex(ctrl);
                            ctrl[last - 1] = (ctrl[last - 1] & 0x00FFFFFFFFFFFFFFL) | 0xFF00000000000000L;
                            ctrl[last] = ctrl[0];
                            int i = 0;
                            while (i != cap) {
                                int wi2 = i >> 3;
                                long ww = ctrl[wi2];
                                int si2 = (i & 7) << 3;
                                if ((ww >> si2 & 0xFFL) == 128L || (ww >> si2 & 0xFFL) != 254L) { i++; continue; }
                                int h = -862048943 * Integer.hashCode(slots[i]);
                                h ^= h << 16;
                                int newH1 = h >>> 7;
                                int newSlot = findEmptySlot(newH1);
                                int newHome = newH1 & cap;
                                // A value whose new slot lies in the same eight-slot group,
                                // measured from its home slot, as its current slot stays where it
                                // is; only its byte changes from 254 to h2.
                                if (((newSlot - newHome) & cap) / 8 == ((i - newHome) & cap) / 8) {
                                    ctrl[wi2] = (((long)(h & 127)) << si2) | (ctrl[wi2] & ~(0xFFL << si2));
                                    int li = ArraysKt.getLastIndex(ctrl);
                                    ctrl[li] = (ctrl[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                    i++; continue;
                                }
                                int newWord = newSlot >> 3;
                                int si3 = (newSlot & 7) << 3;
                                // If the target byte is 128, the value moves there and its old
                                // slot becomes 128. Otherwise the two values are swapped and i
                                // steps back, so this slot is examined again with the displaced
                                // value.
                                if ((ctrl[newWord] >> si3 & 0xFFL) == 128L) {
                                    ctrl[newWord] = (((long)(h & 127)) << si3) | (ctrl[newWord] & ~(0xFFL << si3));
                                    ctrl[wi2] = (ctrl[wi2] & ~(0xFFL << si2)) | (128L << si2);
                                    slots[newSlot] = slots[i]; slots[i] = 0;
                                } else {
                                    ctrl[newWord] = (ctrl[newWord] & ~(0xFFL << si3)) | (((long)(h & 127)) << si3);
                                    slots[newSlot] = slots[newSlot] ^ slots[i];
                                    slots[i] = slots[newSlot] ^ slots[i];
                                    slots[newSlot] = slots[newSlot] ^ slots[i];
                                    i--;
                                }
                                int li = ArraysKt.getLastIndex(ctrl);
                                ctrl[li] = (ctrl[0] & 0x00FFFFFFFFFFFFFFL) | 0x8000000000000000L;
                                i++;
                            }
                            // After the pass, removed slots are free again, so growthLeft is
                            // recomputed from size.
                            this.growthLeft = HashTableUtils.maxSizeFor(this.capacity) - this.size;
                        }
                        // The table changed under the earlier probe, so the claim position is
                        // searched for again.
                        insertPos = findEmptySlot(h1);
                    }
                }
                this.size++;
                int cnt2 = this.growthLeft;
                int efi2 = insertPos >> 3;
                int esi2 = (insertPos & 7) << 3;
                int wasEmpty2 = ((int)(this.controlBytes[efi2] >> esi2)) & 255;
                // growthLeft drops only when the claimed byte was 128; reusing a 254 slot leaves
                // it unchanged.
                this.growthLeft = cnt2 - (wasEmpty2 == 128 ? 1 : 0);
                long[] ctrl3 = this.controlBytes;
                int cap3 = this.capacity;
                ctrl3[efi2] = (((long)h2) << esi2) | (ctrl3[efi2] & ~(0xFFL << esi2));
                int mi2 = (insertPos - 7 & cap3) + (cap3 & 7) >> 3;
                ctrl3[mi2] = ctrl3[efi2];
                return insertPos;
            }
            stride += 8;
            // The offset advances by 8, then 16, then 24, so a probe starting at 3 visits 3, 11,
            // 27 and 51, each masked by capacity.
            offset = offset + stride & mask;
        }
    }

    public final int findEmptySlot(int h1) {
        int mask = this.capacity;
        int offset = h1 & mask;
        int stride = 0;
        while (true) {
            int wi = offset >> 3;
            int si = (offset & 7) << 3;
            long lo = this.controlBytes[wi] >>> si;
            long signMask = -(long) si >> 63;
            long hi = (this.controlBytes[wi + 1] << (64 - si)) & signMask;
            long group = lo | hi;
            // Flags bytes whose top bit is set and whose lowest bit is clear, which covers 128 and
            // 254 but not 255. The lowest flagged byte gives the slot.
            long emptyMask = group & (~group << 7) & 0x8080808080808080L;
            if (emptyMask != 0) {
                int pos = offset + (Long.numberOfTrailingZeros(emptyMask) >> 3);
                return pos & mask;
            }
            stride += 8;
            offset = offset + stride & mask;
        }
    }

    public final void resize(int newCapacity) {
        int cap = newCapacity > 0 ? Math.max(7, HashTableUtils.normalizeCapacity(newCapacity)) : 0;
        this.capacity = cap;
        // Allocates (cap + 15 & -8) >> 3 words, which leaves room past the last slot for group
        // reads: capacity 7 gives 2 words and capacity 15 gives 3.
        this.controlBytes = (cap == 0) ? HashTableUtils.EMPTY_CONTROL : new long[(cap + 15 & -8) >> 3];
        if (cap != 0) {
            ArraysKt.x(this.controlBytes, -9187201950435737472L);
        }
        long[] ctrl = this.controlBytes;
        int last = this.capacity;
        int wi = last >> 3;
        long w = ctrl[wi];
        int si = (last & 7) << 3;
        long mask0xFF = 0xFFL << si;
        // Sets the byte at index capacity, just after the last slot, to 0xFF.
        ctrl[wi] = (w & ~mask0xFF) | mask0xFF;
        this.growthLeft = HashTableUtils.maxSizeFor(this.capacity) - this.size;
        // A fresh elements array drops every stored value, so callers must reinsert. size is kept,
        // which the growth path depends on because its reinsertion never counts.
        this.elements = new int[cap];
    }

    public final boolean remove(int value) {
        int hash = -862048943 * Integer.hashCode(value);
        hash ^= hash << 16;
        int h2 = hash & 127;
        int mask = this.capacity;
        int offset = (hash >>> 7) & mask;
        int stride = 0;

        while (true) {
            int wi = offset >> 3;
            int si = (offset & 7) << 3;
            long lo = this.controlBytes[wi] >>> si;
            long signMask = -(long) si >> 63;
            long hi = (this.controlBytes[wi + 1] << (64 - si)) & signMask;
            long group = lo | hi;
            long matches = group ^ (h2 * 72340172838076673L);
            long mm = (~matches & (matches - 72340172838076673L)) & 0x8080808080808080L;
            while (mm != 0) {
                int matchPos = offset + (Long.numberOfTrailingZeros(mm) >> 3);
                int idx = matchPos & mask;
                if (this.elements[idx] == value) { removeAt(idx); return true; }
                mm &= mm - 1;
            }
            // Reaching a group with a 128 byte ends the search with false.
            if ((~group << 6 & group & 0x8080808080808080L) != 0) return false;
            stride += 8;
            offset = offset + stride & mask;
        }
    }

    public final void removeAt(int slot) {
        // growthLeft is not given back, so the 254 byte keeps counting against it until a rehash
        // or clear.
        this.size--;
        long[] ctrl = this.controlBytes;
        int cap = this.capacity;
        int wi = slot >> 3;
        int si = (slot & 7) << 3;
        long maskFF = 0xFFL << si;
        long mask0xFE = 0xFEL << si;
        ctrl[wi] = (ctrl[wi] & ~maskFF) | mask0xFE;
        int mi = (slot - 7 & cap) + (cap & 7) >> 3;
        ctrl[mi] = ctrl[slot >> 3];
    }
}
