/*
 * Stores attributes in insertion order in three parallel arrays: raw keys, AttributeKey objects
 * and values. An open-addressing int table maps each raw key string to its array position. put
 * adds a new key or overwrites an existing one and grows the arrays by doubling up to capacity.
 * get looks up by key string but returns a value only if the stored key's type also matches. asMap
 * builds an unmodifiable copy, and equals, hashCode and toString all go through it. modCount lets
 * forEach detect changes made during iteration.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public final class AttributesMap implements SortedEntryMap {

    public String[] keys;

    public AttributeKey[] attributeKeys;

    public Object[] values;

    // Open-addressing table holding index + 1 of each key; 0 marks an empty slot
    public int[] indexTable;
    public int count;
    public int hashMask;
    /**
     * The maximum number of distinct keys. Once count reaches it, new keys are dropped, but
     * existing keys can still be overwritten.
     */
    public final int capacity;

    public int modCount = 0;
    public final int maxLength;

    /**
     * Counts every non-null put, including overwrites and puts dropped because the map is full.
     */
    public int totalAddedValues = 0;

    /**
     * Example: capacity 100 gives initSize 16 and a table of highestOneBit(31) << 1 = 32 slots,
     * mask 31. Capacity 1 gives arrays of length 1 and a 4-slot table.
     */
    public AttributesMap(long capacity) {
        this.maxLength = Integer.MAX_VALUE;
        this.capacity = (int)Math.min(capacity, Integer.MAX_VALUE);
        int initSize = (int)Math.min(capacity, 16L);
        this.keys = new String[initSize];
        this.attributeKeys = new AttributeKey[initSize];
        this.values = new Object[initSize];
        this.indexTable = new int[initSize <= 2 ? 4 : Integer.highestOneBit(initSize * 2 - 1) << 1];
        this.hashMask = indexTable.length - 1;
        this.count = 0;
    }

    /**
     * Linear probing from hashCode & hashMask. It returns either the slot holding key or the first
     * empty slot. The loop always ends because the table is at least twice the array length (4
     * slots when the arrays hold at most 2), so an empty slot always exists.
     */
    public final int findSlot(String key) {
        int slot;

        for(slot = key.hashCode() & this.hashMask; this.indexTable[slot] != 0 && !this.keys[this.indexTable[slot] - 1].equals(key); slot = (slot + 1) & this.hashMask) {
            //nothing
        }

        return slot;
    }

    public final void put(AttributeKey key, Object value) {
        // Null values are ignored and do not change any counter.
        if (value != null) {
            totalAddedValues++;

            String rawKey = key.key;
            int slot = findSlot(rawKey);
            int origIndex = indexTable[slot];
            int attributeIndex = origIndex - 1;
            // An existing key is always updated. A new key is added only while count < capacity.
            if (origIndex != 0 || count < capacity) {
                Object newValue = ComposeHelpers.truncateValue(maxLength, value);
                if (origIndex == 0) {
                    // Growth example: when count is 16 with capacity 100, newSize is 32, and the
                    // table is rebuilt with highestOneBit(63) << 1 = 64 slots. Slots depend on
                    // hashMask, so every key is re-probed and the slot for the incoming key is
                    // found again.
                    if (count == keys.length) {
                        long maxSize = Math.min(capacity, Integer.MAX_VALUE - 8L);
                        int newSize = (int)Math.min(keys.length * 2L, maxSize);
                        keys = Arrays.copyOf(keys, newSize);
                        attributeKeys = Arrays.copyOf(attributeKeys, newSize);
                        values = Arrays.copyOf(values, newSize);
                        indexTable = new int[newSize <= 2 ? 4 : Integer.highestOneBit(newSize * 2 - 1) << 1];
                        hashMask = indexTable.length - 1;

                        int i = 0;
                        while(i < count) {
                            int newSlot = findSlot(keys[i]);
                            indexTable[newSlot] = i + 1;
                            ++i;
                        }

                        slot = findSlot(rawKey);
                    }

                    keys[count] = rawKey;
                    ++count;
                    attributeIndex = count - 1;
                    // The table stores index + 1, which here equals the new count.
                    indexTable[slot] = count;
                } else {
                    Object oldValue = values[attributeIndex];
                }
                ++modCount;

                // Because matching uses only the raw string, a put whose key string matches but
                // whose type differs replaces the stored AttributeKey along with the value.
                attributeKeys[attributeIndex] = key;
                values[attributeIndex] = newValue;
            }
        }
    }

    @Override
    public final Map asMap() {
        Map map = new HashMap(count);
        int i = 0;

        for(int size = count; i < size; ++i) {
            map.put(attributeKeys[i], values[i]);
        }

        return Collections.unmodifiableMap(map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AttributesMap)) {
            return false;
        } else {
            return this.asMap().equals(((AttributesMap)other).asMap());
        }
    }


    @Override
    public final void forEach(BiConsumer action) {
        int mCount = modCount;
        for(int i = 0; i < count; ++i) {
            action.accept(attributeKeys[i], values[i]);
        }
        // The check runs only after all entries are visited, so a change made by the action is
        // reported at the end through ImageHelper.throwConcurrentModification.
        if(modCount != mCount) {
            ImageHelper.throwConcurrentModification();
        }
    }

    @Override
    public final Object get(AttributeKey key) {
        String rawKey = key.key;
        int slot = findSlot(rawKey);
        int origIndex = indexTable[slot];
        int storedIndex = origIndex - 1;
        if(origIndex != 0) {
            AttributeKey storedKey = attributeKeys[storedIndex];
            // A key string match with a different type returns null, as if the key were absent.
            if(storedKey.type.equals(key.type)) {
                return values[storedIndex];
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return this.asMap().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return count == 0;
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final AttributesBuilder toBuilder() {
        AttributesBuilder builder = new AttributesBuilder();
        builder.putAll(this);
        return builder;
    }

    @Override
    public final String toString() {
        return "AttributesMap{data=" + this.asMap() + ", capacity=" + this.capacity + ", totalAddedValues=" + this.totalAddedValues + '}';
    }
}
