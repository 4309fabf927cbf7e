/*
 * Read side of an open-addressing hash map from long keys to int values. keys and values are
 * parallel arrays indexed by slot. controlBytes packs eight one-byte slot markers into each long,
 * and a marker below 128 means the slot is occupied. indexOf probes eight markers at a time and
 * confirms each candidate by comparing keys. get builds on indexOf, while equals, hashCode and
 * toString scan the markers directly.
 */
package unnamed;

public abstract class LongIntMap {
    public int size;
    public long[] keys;
    public long[] controlBytes;
    public int[] values;

    public int capacityMask;
    public final int indexOf(long key) {
        // The key is scrambled, then its low 7 bits become the marker to look for and the
        // remaining bits pick the first probe slot.
        int hash = Long.hashCode(key) * -862048943;
        hash = hash ^ hash << 16;
        int h2 = hash & 127;
        int index = hash >>> 7 & capacityMask;
        int factor = 0;

        while (true) {
            // Reads the 8 markers that start at index, even when they straddle two longs. When
            // index is a multiple of 8, the last mask term is 0, because a Java shift by 64 is a
            // shift by 0. For index 11, this joins long 1 shifted right by 24 bits with long 2
            // shifted left by 40.
            long controlWord = controlBytes[index >> 3] >>> ((index & 7) << 3) |
                    controlBytes[(index >> 3) + 1] << -((index & 7) << 3) & (-(index & 7) << 3 >> 63);

            long i2 = (long) h2 * 72340172838076673L;
            // find chars that match the h2 char in the hash
            long matchWord = controlWord ^ i2;
            // Each set bit in result flags a byte whose marker may equal h2. Keys are compared
            // before returning, so a false flag costs only one comparison.
            long result = (matchWord - 72340172838076673L) & ~matchWord & 0x8080808080808080L;
            while (result != 0) {
                // Trailing zeros divided by 8 give the byte offset within the group. Then result
                // &= result - 1 clears that flag so the next candidate can be tried.
                int trailingBytes = Long.numberOfTrailingZeros(result) >> 3;
                int candidateIndex = (index + trailingBytes) & capacityMask;
                if (keys[candidateIndex] == key) {
                    return candidateIndex;
                }
                result &= result - 1;
            }

            // If the group holds a marker that passes this test, the key cannot appear further
            // along, so the search ends with -1.
            if ((controlWord & ~controlWord << 6 & 0x8080808080808080L) != 0) {
                return -1;
            }

            // The step grows by 8 each round, so each group starts 8, 16, 24 slots after the
            // previous one, wrapping through capacityMask.
            factor += 8;
            index = (index + factor) & capacityMask;
        }
    }

    public final int get(long key) {
        final int index = indexOf(key);
        if (index >= 0) {
            return values[index];
        } else {
            SerializationErrors.throwNoSuchElement(ConcatFormatter.longToString(key, "Cannot find value for key "));
            return 0;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongIntMap)) {
            return false;
        }
        final LongIntMap map = ((LongIntMap)other);
        // Because the sizes are equal, it is enough to find every entry of this map in the other
        // map with the same value.
        if (size != map.size) {
            return false;
        }
        final long[] _keys = keys;
        final int[] _values = values;
        final long[] controlBytes = this.controlBytes;
        int index = 0;
        final int lastIndex = controlBytes.length - 2;
        if (lastIndex < 0) {
            return true;
        }
        while (true) {

            long word = controlBytes[index];

            long match = ~word << 7 & word & 0x8080808080808080L;
            if (match != 0x8080808080808080L) {
                // bitCount is 8 for every long before lastIndex and 7 at lastIndex, so the final
                // group scans only its first seven markers before the loop stops.
                int bitCount = 8 - (~(index - lastIndex) >>> 31);
                for (int j = 0; j < bitCount; j++) {
                    if ((word & (long) 0xFF) < (long) 128) {
                        int slot = (index << 3) + j;
                        long key = _keys[slot];
                        int otherValue = _values[slot];
                        // thisValue is the key's slot in the other map, and otherValue is this
                        // map's value. A missing key or a different value returns false.
                        int thisValue = map.indexOf(key);
                        if (thisValue < 0 || otherValue != map.values[thisValue]) {
                            return false;
                        }
                    }
                    word >>= 8;
                }
                if (bitCount != 8) {
                    break;
                }
            }
            if (index == lastIndex) {
                break;
            }
            index++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        final long[] _keys = keys;
        final int[] _values = values;
        final long[] controlBytes = this.controlBytes;
        int index = 0;
        final int lastIndex = controlBytes.length - 2;
        if (lastIndex < 0) {
            return hash;
        }

        while (true) {

            long word = controlBytes[index];

            long match = ~word << 7 & word & 0x8080808080808080L;
            if (match != 0x8080808080808080L) {
                int bitCount = 8 - (~(index - lastIndex) >>> 31);
                for (int j = 0; j < bitCount; j++) {
                    if ((word & (long) 0xFF) < (long) 128) {
                        int slot = (index << 3) + j;
                        long key = _keys[slot];
                        int value = _values[slot];
                        // The per-entry hashes are added, so the total does not depend on slot
                        // order, and equal maps with different layouts hash the same.
                        hash += Long.hashCode(key) ^ Integer.hashCode(value);
                    }
                    word >>= 8;
                }
                if (bitCount != 8) {
                    break;
                }
            }
            if (index == lastIndex) {
                break;
            }
            index++;
        }
        return hash;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        final StringBuilder s = new StringBuilder();
        s.append('{');

        final long[] _keys = keys;
        final int[] _values = values;
        final long[] controlBytes = this.controlBytes;
        int index = 0;
        int items = 0;
        final int lastIndex = controlBytes.length - 2;
        if (lastIndex < 0) {
            return s.append('}').toString();
        }

        while (true) {

            long word = controlBytes[index];

            long match = ~word << 7 & word & 0x8080808080808080L;
            if (match != 0x8080808080808080L) {
                int bitCount = 8 - (~(index - lastIndex) >>> 31);
                for (int j = 0; j < bitCount; j++) {
                    if ((word & (long) 0xFF) < (long) 128) {
                        int slot = (index << 3) + j;
                        long key = _keys[slot];
                        int value = _values[slot];
                        s.append(key);
                        s.append("=");
                        s.append(value);
                        // The separator follows every entry except the last, counted against size,
                        // giving output such as {1=2, 3=4}.
                        if (++items < size) {
                            s.append(", ");
                        }
                    }
                    word >>= 8;
                }
                if (bitCount != 8) {
                    break;
                }
            }
            if (index == lastIndex) {
                break;
            }
            index++;
        }
        return s.append('}').toString();
    }
}
