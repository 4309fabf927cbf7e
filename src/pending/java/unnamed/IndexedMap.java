/*
 * Exposes the array-backed map of ArrayMap2 through the java.util.Map interface. Entry, key and
 * value views are created on first request and cached in fields, so repeated calls return the same
 * view objects over this map. The bulk key helpers use the base class's containsKey, remove, keyAt
 * and removeAt. They report changes by comparing the size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class IndexedMap extends ArrayMap2 implements Map {
    public MapSetView entrySetView;
    public ArrayMapKeySet keySetView;
    public ArrayMapValues valuesView;

    public IndexedMap(IndexedMap indexedMap) {
        super(0);
        // Starts with capacity 0, then takes the other map's contents through copyFrom.
        copyFrom(indexedMap);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        MapSetView mapSetView = this.entrySetView;
        if (mapSetView != null) {
            return mapSetView;
        }
        MapSetView mapSetView2 = new MapSetView(0, this);
        this.entrySetView = mapSetView2;
        return mapSetView2;
    }

    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Stops at the first missing key; an empty collection returns true.
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Map
    public final Set keySet() {
        ArrayMapKeySet arrayMapKeySet = this.keySetView;
        if (arrayMapKeySet != null) {
            return arrayMapKeySet;
        }
        ArrayMapKeySet arrayMapKeySet2 = new ArrayMapKeySet(this);
        this.keySetView = arrayMapKeySet2;
        return arrayMapKeySet2;
    }

    public final boolean removeAllKeys(Collection collection) {
        int i = this.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        // True only when at least one key was present; keys absent from the map leave the size
        // unchanged.
        return i != this.size;
    }

    public final boolean retainAllKeys(Collection collection) {
        int i = this.size;
        // Walks from the last index down, so entries shifted by removeAt are never skipped. With
        // keys a, b, c and a collection holding only b, index 2 and then index 0 are removed.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(keyAt(i2))) {
                removeAt(i2);
            }
        }
        return i != this.size;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        // Grows once to the combined size before inserting. Keys already present make this an
        // over-estimate, never an under-estimate.
        ensureCapacity(map.size() + this.size);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public final Collection values() {
        ArrayMapValues valuesView = this.valuesView;
        if (valuesView != null) {
            return valuesView;
        }
        ArrayMapValues valuesView2 = new ArrayMapValues(this);
        this.valuesView = valuesView2;
        return valuesView2;
    }

    public IndexedMap(int i) {
        super(i);
    }
}
