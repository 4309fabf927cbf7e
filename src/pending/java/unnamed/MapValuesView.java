/*
 * A live collection view of the values of a map of type c: clear, contains, isEmpty and removals
 * all act directly on the backing map, so changes show up in both. Each removal method first tries
 * AbstractCollection's iterator-based version. If that throws UnsupportedOperationException, it
 * falls back to scanning the map's entries and removing by key.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapValuesView extends AbstractCollection {
    public final com.google.common.collect.c map;

    public MapValuesView(com.google.common.collect.c cVar) {
        this.map = cVar;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // Built over the entry set's iterator, so values come out in the map's entry order.
        return new KeyOrValueIterator(this.map.entrySet().iterator(), 1);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        try {
            // AbstractCollection removes through the iterator; the catch runs only when that
            // iterator does not support removal.
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            com.google.common.collect.c cVar = this.map;
            // The fallback removes only the first entry whose value matches (Objects.equals also
            // matches null) and returns true, or returns false if no entry matches. For example,
            // with a→1 and b→1, remove(1) removes a single entry.
            for (Map.Entry entry : (Set<Map.Entry>) cVar.entrySet()) {
                if (Objects.equals(obj, entry.getValue())) {
                    cVar.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        try {
            // getClass throws on a null collection before any removal is tried.
            collection.getClass();
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keys are collected first and removed afterwards through keySet, so the map is not
            // changed while its entry set is being iterated.
            HashSet hashSet = new HashSet();
            com.google.common.collect.c cVar = this.map;
            for (Map.Entry entry : (Set<Map.Entry>) cVar.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return cVar.keySet().removeAll(hashSet);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Collects the keys whose value is in the collection, then keeps only those keys. For
            // example, with a→1 and b→2, retainAll([2]) leaves only b.
            HashSet hashSet = new HashSet();
            com.google.common.collect.c cVar = this.map;
            for (Map.Entry entry : (Set<Map.Entry>) cVar.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return cVar.keySet().retainAll(hashSet);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.i.size();
    }
}
