/*
 * Sorted map that keeps its smallest keys in an ArrayList of at most maxArraySize entries, ordered
 * by key and found by binary search, and every larger key in a TreeMap overflow. Both stores start
 * as shared empty collections and are swapped for real ones on first insertion. An insertion
 * inside a full array pushes its last entry into the overflow, and removing an array entry pulls
 * the smallest overflow entry back. Through put and remove, the overflow is therefore non-empty
 * only while the array is full, and all its keys exceed the array's keys. put, remove and clear
 * call checkMutable first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int INITIAL_FLAGS = 0;
    public boolean isImmutable;
    public List arrayEntries;
    public final int maxArraySize;
    public Map overflowMap;
    public Map descendingOverflow;
    public volatile MapSetView entrySetView;

    public SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
        // These empty placeholders are immutable, so putInternal and ensureOverflowMap replace
        // them with an ArrayList and a TreeMap when first needed.
        this.arrayEntries = Collections.EMPTY_LIST;
        this.overflowMap = Collections.EMPTY_MAP;
        this.descendingOverflow = this.overflowMap;
    }

    // Returns the index of the key, or -(insertion point + 1) when it is absent.
    public final int binarySearch(Comparable key) {
        // Comparing with the last key first lets ascending inserts and lookups of the largest key
        // finish after one comparison. Example with keys [2, 5, 9]: searching 12 returns -4 at
        // once, while 7 narrows through 5 and then 9 and returns -3, an insertion point of 2.
        int size = arrayEntries.size();
        int high = size - 1;
        if (high >= 0) {
            int cmpValue = key.compareTo(((MutableMapEntry2) arrayEntries.get(high)).key);
            if (cmpValue > 0) {
                return -(size + 1);
            }
            if (cmpValue == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int middle = (low + high) / 2;
            int cmp = key.compareTo(((MutableMapEntry2) arrayEntries.get(middle)).key);
            if (cmp < 0) {
                high = middle - 1;
            } else if (cmp > 0) {
                low = middle + 1;
            } else {
                return middle;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (!isImmutable) {
            return;
        }
        RippleConfig.throwUnsupported();
    }


    public final Map.Entry getArrayEntry(int i) {
        return (Map.Entry) arrayEntries.get(i);
    }

    @Override
    public void clear() {
        checkMutable();
        // The list and map objects themselves are kept, so puts after clear reuse them instead of
        // allocating new ones.
        if (!arrayEntries.isEmpty()) {
            arrayEntries.clear();
        }
        if (!overflowMap.isEmpty()) {
            overflowMap.clear();
        }
    }

    @Override
    public boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return binarySearch(comparable) >= 0 || overflowMap.containsKey(comparable);
    }

    public final Iterable getOverflowEntries() {
        if (overflowMap.isEmpty()) {
            return JsonErrors.emptyIterable;
        }
        return overflowMap.entrySet();
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            overflowMap = treeMap;
            descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) overflowMap;
    }

    @Override
    public Set entrySet() {
        if (entrySetView == null) {
            entrySetView = new MapSetView(1, this);
        }
        return entrySetView;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap otherMap = (SmallSortedMap) obj;
        int size = size();
        if (size != otherMap.size()) {
            return false;
        }
        int arraySize = arrayEntries.size();
        if (arraySize != otherMap.arrayEntries.size()) {
            // Different array sizes mean the two maps split their keys differently, so the general
            // entry set comparison is used.
            return entrySet().equals(otherMap.entrySet());
        }
        // With equal array sizes, both arrays hold the smallest keys in sorted order, so matching
        // entries must sit at the same positions.
        for (int i = 0; i < arraySize; i++) {
            if (!getArrayEntry(i).equals(otherMap.getArrayEntry(i))) {
                return false;
            }
        }
        if (arraySize != size) {
            return overflowMap.equals(otherMap.overflowMap);
        }
        return true;
    }

    public final Object putInternal(Comparable comparable, Object obj) {
        checkMutable();
        int index = binarySearch(comparable);
        if (index >= 0) {
            return ((MutableMapEntry2) arrayEntries.get(index)).setValue(obj);
        }
        checkMutable();
        if (arrayEntries.isEmpty() && !(arrayEntries instanceof ArrayList)) {
            arrayEntries = new ArrayList(maxArraySize);
        }
        int insertIndex = -(index + 1);
        // Because insertIndex never exceeds the array size, this branch takes a key above every
        // key of a full array, including one already in the overflow. With maxArraySize 0, every
        // key lands here.
        if (insertIndex >= maxArraySize) {
            return ensureOverflowMap().put(comparable, obj);
        }
        // Example with maxArraySize 3 and keys [2, 5, 9]: putting 4 moves 9 to the overflow map
        // and inserts 4 at index 1, giving [2, 4, 5].
        if (arrayEntries.size() == maxArraySize) {
            MutableMapEntry2 last = (MutableMapEntry2) arrayEntries.remove(maxArraySize - 1);
            ensureOverflowMap().put(last.key, last.value);
        }
        arrayEntries.add(insertIndex, new MutableMapEntry2(this, comparable, obj));
        return null;
    }

    public final Object removeArrayEntry(int i) {
        checkMutable();
        MutableMapEntry2 removed = (MutableMapEntry2) arrayEntries.remove(i);
        Object removedValue = removed.value;
        if (!overflowMap.isEmpty()) {
            // The TreeMap iterator yields the smallest overflow key first, which is larger than
            // every remaining array key, so appending it keeps the array sorted and full.
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry next = (Map.Entry) it.next();
            arrayEntries.add(new MutableMapEntry2(this, (Comparable) next.getKey(), next.getValue()));
            it.remove();
        }
        return removedValue;
    }

    @Override
    public Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int index = binarySearch(comparable);
        if (index >= 0) {
            return ((MutableMapEntry2) arrayEntries.get(index)).value;
        }
        return overflowMap.get(comparable);
    }

    @Override
    public int hashCode() {
        int hashSum = 0;
        for (int i = 0; i < arrayEntries.size(); i++) {
            hashSum += ((MutableMapEntry2) arrayEntries.get(i)).hashCode();
        }
        if (overflowMap.size() > 0) {
            // A Map's hashCode is the sum of its entries' hash codes, so the result is a sum over
            // all entries in both stores.
            return hashSum + overflowMap.hashCode();
        }
        return hashSum;
    }

    @Override
    public Object put(Object obj, Object obj2) {
        return putInternal((Comparable) obj, obj2);
    }

    @Override
    public Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int index = binarySearch(comparable);
        if (index >= 0) {
            return removeArrayEntry(index);
        }
        if (overflowMap.isEmpty()) {
            return null;
        }
        return overflowMap.remove(comparable);
    }

    @Override
    public int size() {
        return arrayEntries.size() + overflowMap.size();
    }
}
