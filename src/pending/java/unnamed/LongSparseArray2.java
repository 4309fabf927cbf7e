/*
 * Map from long keys to objects, kept in two parallel arrays sorted by key. Only the first size
 * slots are in use. delete does not shift anything: it writes the ComposeUtilsKt.LOCK sentinel
 * into the value slot and sets garbage. size(), indexOfKey, keyAt, valueAt and a full put compact
 * away those marks before using positions, keeping the order so binary search stays valid.
 * Capacities are rounded to buckets of (2^n - 12) bytes divided by 8.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class LongSparseArray2 implements Cloneable {
    /**
     * True while at least one slot below size may hold the deleted sentinel. Each compaction
     * resets it.
     */
    public boolean garbage;
    public long[] keys;
    /**
     * Counts used slots, including ones marked deleted that have not been compacted yet.
     */
    public int size;
    public Object[] values;

    public LongSparseArray2(Object marker) {
        // Capacity 10 is rounded up: 80 bytes fits the 116 bucket (2^7 - 12), giving 14 slots.
        this(10);
    }

    public LongSparseArray2(int initialCapacity) {
        // Zero uses the shared empty arrays, and the first put grows them through the bucket
        // logic.
        if(initialCapacity == 0) {
            this.keys = ConversationUtils.emptyLongArray;
            this.values = ConversationUtils.emptyObjectArray;
            return;
        }

        // round the byte size up to the next (2^n - 12) bucket
        int byteSize = initialCapacity * 8;
        // If no bucket up to bits 31 fits, byteSize keeps its unrounded value.
        for(int bits = 4; bits < 32; ++bits) {
            int candidate = (1 << bits) - 12;
            if(byteSize <= candidate) {
                byteSize = candidate;
                break;
            }
        }

        int capacity = byteSize / 8;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    public void clear() {
        int count = this.size;
        Object[] values = this.values;
        for(int index = 0; index < count; ++index) {
            // Values are nulled so removed objects are no longer referenced. Keys are left in
            // place, because size 0 hides them.
            values[index] = null;
        }

        this.size = 0;
        this.garbage = false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        LongSparseArray2 copy = (LongSparseArray2)super.clone();
        // The arrays are copied so the clone and the original can change size and order
        // independently. The stored values themselves are shared.
        copy.keys = (long[])this.keys.clone();
        copy.values = (Object[])this.values.clone();
        return copy;
    }

    public void delete(long key) {
        int index = ConversationUtils.binarySearchLong(this.keys, this.size, key);
        // An absent key, or one already marked deleted, leaves garbage unchanged.
        if(index >= 0) {
            Object[] values = this.values;
            Object current = values[index];
            Object deleted = ComposeUtilsKt.LOCK;
            if(current != deleted) {
                values[index] = deleted;
                this.garbage = true;
            }
        }
    }

    public Object get(long key) {
        int index = ConversationUtils.binarySearchLong(this.keys, this.size, key);
        // Returns null both for an absent or deleted key and for a key mapped to a stored null.
        if(index >= 0) {
            Object value = this.values[index];
            if(value != ComposeUtilsKt.LOCK) {
                return value;
            }
        }

        return null;
    }

    public int indexOfKey(long key) {
        // The compaction is stable. Keys [1,3,5] with values [a,LOCK,c] become [1,5] and [a,c],
        // with size 2 and the freed slot nulled.
        if(this.garbage) {
            // drop entries marked as deleted before searching
            int count = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int kept = 0;
            for(int index = 0; index < count; ++index) {
                Object value = values[index];
                if(value != ComposeUtilsKt.LOCK) {
                    if(index != kept) {
                        keys[kept] = keys[index];
                        values[kept] = value;
                        values[index] = null;
                    }

                    ++kept;
                }
            }

            this.garbage = false;
            this.size = kept;
        }

        return ConversationUtils.binarySearchLong(this.keys, this.size, key);
    }

    public long keyAt(int index) {
        if(index >= 0) {
            int count = this.size;
            // The range check uses size as it was before any compaction in this call.
            if(index < count) {
                if(this.garbage) {
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int kept = 0;
                    for(int position = 0; position < count; ++position) {
                        Object value = values[position];
                        if(value != ComposeUtilsKt.LOCK) {
                            if(position != kept) {
                                keys[kept] = keys[position];
                                values[kept] = value;
                                values[position] = null;
                            }

                            ++kept;
                        }
                    }

                    this.garbage = false;
                    this.size = kept;
                }

                return this.keys[index];
            }
        }

        ImageHelper.throwIllegalArgument(StringUtils.concat(index, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    public void put(long key, Object value) {
        Object deleted = ComposeUtilsKt.LOCK;
        int index = ConversationUtils.binarySearchLong(this.keys, this.size, key);
        // A found key is overwritten in place, and a deleted sentinel there is replaced with the
        // new value.
        if(index >= 0) {
            this.values[index] = value;
            return;
        }

        // A negative search result is the bitwise complement of the insertion point.
        index = ~index;
        int count = this.size;
        if(index < count) {
            Object[] values = this.values;
            // A deleted slot at the insertion point can take the key without shifting, because the
            // key still sorts between its neighbours. With keys [1,3,5] and 3 deleted, put(2)
            // finds slot 1 and writes [1,2,5].
            if(values[index] == deleted) {
                this.keys[index] = key;
                values[index] = value;
                return;
            }
        }

        if(this.garbage) {
            long[] keys = this.keys;
            // Compaction runs here only when the arrays are full. Because it moves entries, the
            // insertion point is searched again.
            if(count >= keys.length) {
                Object[] values = this.values;
                int kept = 0;
                for(int position = 0; position < count; ++position) {
                    Object current = values[position];
                    if(current != deleted) {
                        if(position != kept) {
                            keys[kept] = keys[position];
                            values[kept] = current;
                            values[position] = null;
                        }

                        ++kept;
                    }
                }

                this.garbage = false;
                this.size = kept;
                index = ~ConversationUtils.binarySearchLong(this.keys, kept, key);
            }
        }

        int currentSize = this.size;
        if(currentSize >= this.keys.length) {
            // Growth sizes for one more entry. A full 14 slots gives 120 bytes, which fits 244
            // (2^8 - 12), so the arrays grow to 30 slots.
            int byteSize = (currentSize + 1) * 8;
            for(int bits = 4; bits < 32; ++bits) {
                int candidate = (1 << bits) - 12;
                if(byteSize <= candidate) {
                    byteSize = candidate;
                    break;
                }
            }

            int capacity = byteSize / 8;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }

        int end = this.size;
        // Shifts the tail right by one slot to open the insertion point. This is skipped when
        // inserting at the end.
        if(end - index != 0) {
            long[] keys = this.keys;
            ArraysKt.copyInto(keys, keys, index + 1, index, end);
            Object[] values = this.values;
            ArraysKt.copyInto(values, values, index + 1, index, this.size);
        }

        this.keys[index] = key;
        this.values[index] = value;
        this.size++;
    }

    public int size() {
        if(this.garbage) {
            int count = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int kept = 0;
            for(int index = 0; index < count; ++index) {
                Object value = values[index];
                if(value != ComposeUtilsKt.LOCK) {
                    if(index != kept) {
                        keys[kept] = keys[index];
                        values[kept] = value;
                        values[index] = null;
                    }

                    ++kept;
                }
            }

            this.garbage = false;
            this.size = kept;
        }

        return this.size;
    }

    public Object valueAt(int index) {
        if(index >= 0) {
            int count = this.size;
            if(index < count) {
                if(this.garbage) {
                    long[] keys = this.keys;
                    Object[] values = this.values;
                    int kept = 0;
                    for(int position = 0; position < count; ++position) {
                        Object value = values[position];
                        if(value != ComposeUtilsKt.LOCK) {
                            if(position != kept) {
                                keys[kept] = keys[position];
                                values[kept] = value;
                                values[position] = null;
                            }

                            ++kept;
                        }
                    }

                    this.garbage = false;
                    this.size = kept;
                }

                return this.values[index];
            }
        }

        ImageHelper.throwIllegalArgument(StringUtils.concat(index, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    @Override
    public String toString() {
        // Calling size() first compacts, so the keyAt and valueAt calls in the loop see no deleted
        // marks and do not reorder anything mid-loop.
        if(this.size() <= 0) {
            return "{}";
        }

        // Allows about 28 characters per entry as an initial capacity guess.
        StringBuilder builder = new StringBuilder(this.size * 28);
        builder.append('{');
        int count = this.size;
        for(int index = 0; index < count; ++index) {
            if(index > 0) {
                builder.append(", ");
            }

            builder.append(this.keyAt(index));
            builder.append('=');
            Object value = this.valueAt(index);
            // A value that is the map itself prints as a label instead of recursing into toString.
            if(value != this) {
                builder.append(value);
            }
            else {
                builder.append("(this Map)");
            }
        }

        return builder.append('}').toString();
    }
}
