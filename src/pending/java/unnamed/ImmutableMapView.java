/*
 * Read-only Set view over an ImmutableMapImpl whose storage list holds keys and values in
 * alternating slots. viewKind picks what each element is: 0 gives key-value entries, 1 gives keys,
 * and any other value gives values. Membership checks go to the map's key and value lookups, and
 * iteration is handed to PairwiseIterator. Every mutating method throws
 * UnsupportedOperationException. Size comes from the map's size field, which the array methods
 * treat as the number of pairs.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImmutableMapView implements Set {
    public final int viewKind;
    public final ImmutableMapImpl source;
    public final ImmutableMapImpl storage;

    /**
     * source and storage are set to the same map: elementAt and contains read source, while size,
     * isEmpty and toArray read storage.
     */
    public ImmutableMapView(ImmutableMapImpl immutableMapImpl, int i) {
        this.viewKind = i;
        this.source = immutableMapImpl;
        this.storage = immutableMapImpl;
    }

    // Keys and values are stored in alternating slots: key at i, value at i + 1.
    public final Object elementAt(int i) {
        ImmutableMapImpl immutableMapImpl = this.source;
        // Callers must pass an even slot index; for i = 2, kind 0 returns the entry (slot 2, slot
        // 3), kind 1 returns slot 2, and any other kind returns slot 3.
        switch (this.viewKind) {
            case 0:
                List list = immutableMapImpl.storage;
                return new AbstractMap.SimpleImmutableEntry(list.get(i), list.get(i + 1));
            case 1:
                return immutableMapImpl.storage.get(i);
            default:
                return immutableMapImpl.storage.get(i + 1);
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        ImmutableMapImpl immutableMapImpl = this.source;
        switch (this.viewKind) {
            case 0:
                // Entries with a null key, or a key not in the map, are never contained; otherwise
                // the value stored after the key must equal the entry's value.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (entry.getKey() != null) {
                        int index = immutableMapImpl.indexOfKey(entry.getKey());
                        if (index != -1) {
                            // indexOfKey returns the key's slot, so index + 1 is the matching
                            // value slot.
                            return immutableMapImpl.storage.get(index + 1).equals(entry.getValue());
                        }
                    }
                }
                return false;
            case 1:
                return immutableMapImpl.containsKey(obj);
            default:
                return immutableMapImpl.containsValue(obj);
        }
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        // A null collection yields false instead of throwing, and an empty one yields true before
        // any lookup.
        if (collection == null) {
            return false;
        }
        if (collection.isEmpty()) {
            return true;
        }
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.storage.size == 0;
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new PairwiseIterator(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.storage.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        // A too-short array is replaced by a new one of the same component type with exactly size
        // elements; a longer array is filled from index 0, and slots past the last element are
        // left as they were.
        int length = objArr.length;
        ImmutableMapImpl immutableMapImpl = this.storage;
        int i = immutableMapImpl.size;
        if (length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        int i2 = 0;
        int i3 = 0;
        // i2 walks storage two slots at a time while i3 counts output elements, so a map with 3
        // pairs (6 slots) fills indices 0 to 2.
        while (i2 < immutableMapImpl.storage.size()) {
            objArr[i3] = elementAt(i2);
            i2 += 2;
            i3++;
        }
        return objArr;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        ImmutableMapImpl immutableMapImpl = this.storage;
        int i = immutableMapImpl.size;
        Object[] objArr = new Object[i];
        int i2 = 0;
        int i3 = 0;
        while (i2 < immutableMapImpl.storage.size()) {
            objArr[i3] = elementAt(i2);
            i2 += 2;
            i3++;
        }
        return objArr;
    }
}
