/*
 * A live Set view over the keys of a KeyArray map. Lookups, removals and clear act directly on the
 * map, so a change made through either one shows in the other. Adding through the view is
 * unsupported and throws. Iteration walks the same map with ElementIterator using code 0.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayMapKeySet implements Set {
    public final KeyArray map;

    public ArrayMapKeySet(KeyArray map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Follows the Set contract: the other set is equal when it has the same size and every one
        // of its elements is a key here. A NullPointerException or ClassCastException raised
        // during the lookups counts as not equal instead of propagating.
        KeyArray map = this.map;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (map.size == set.size() && map.containsAllKeys(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        BaseKeyArray map = this.map;
        // Adds up the key hashes, with a null key counting as 0, so equal sets give equal hashes
        // as the Set contract requires; int overflow simply wraps.
        int i = 0;
        for (int i2 = map.size - 1; i2 >= 0; i2--) {
            Object keyAt = map.keyAt(i2);
            i += keyAt == null ? 0 : keyAt.hashCode();
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ElementIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        BaseKeyArray map = this.map;
        // A negative index means the key is absent, so the method returns false and leaves the map
        // unchanged.
        int indexOfKey = map.indexOfKey(obj);
        if (indexOfKey < 0) {
            return false;
        }
        map.removeAt(indexOfKey);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray() {
        BaseKeyArray map = this.map;
        int i = map.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = map.keyAt(i2);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] tArr) {
        BaseKeyArray map = this.map;
        int i = map.size;
        // When the given array is too short, a new array with the same component type and exactly
        // size slots is created by reflection; otherwise the keys are written into the caller's
        // array.
        if (tArr.length < i) {
            tArr = (Object[]) Array.newInstance(tArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            tArr[i2] = map.keyAt(i2);
        }
        // Following the Collection.toArray contract, the slot just after the last key is set to
        // null; for example, 3 keys in an array of length 5 set index 3 to null and leave index 4
        // untouched.
        if (tArr.length > i) {
            tArr[i] = null;
        }
        return tArr;
    }
}
