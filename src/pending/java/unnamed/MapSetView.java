/*
 * A set view over a map, where kind selects the backing type. Kind 0 wraps an IndexedMap and
 * supplies only iteration and size, leaving the rest to AbstractSet. Kind 1 treats elements as
 * Map.Entry objects over a SortedEntryMap and sends add, contains, remove and clear straight to
 * that map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapSetView extends AbstractSet {
  public MapSetView(int i, Map map) {
    this.kind = i;
    this.backingMap = map;
  }

  /**
   * For kind 0 this falls through to AbstractSet.add, which throws UnsupportedOperationException.
   */
  public boolean add(Object obj) {
    switch (kind) {
      case 1:
        Map.Entry entry = (Map.Entry) obj;
        // An entry already present with an equal value is rejected. Otherwise putInternal stores
        // it, replacing any value under that key; the key must be Comparable.
        if (contains(entry)) {
          return false;
        }
        ((SortedEntryMap) backingMap).putInternal((Comparable) entry.getKey(), entry.getValue());
        return true;
      default:
        return super.add(obj);
    }
  }

  public void clear() {
    switch (kind) {
      case 1:
        ((SortedEntryMap) backingMap).clear();
        break;
      default:
        super.clear();
        break;
    }
  }

  public boolean contains(Object obj) {
    switch (kind) {
      case 1:
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = ((SortedEntryMap) backingMap).get(entry.getKey());
        Object value = entry.getValue();
        // Values are compared by identity, then by equals. A missing key also reads as null, so an
        // entry with a null value counts as contained even when its key is absent.
        if (obj2 == value) {
          return true;
        }
        return obj2 != null && obj2.equals(value);
      default:
        return super.contains(obj);
    }
  }

  public Iterator iterator() {
    switch (kind) {
      case 0:
        return new MapEntryIterator((IndexedMap) backingMap);
      default:
        return new ListAndMapEntryIterator((SortedEntryMap) backingMap);
    }
  }

  public boolean remove(Object obj) {
    switch (kind) {
      case 1:
        Map.Entry entry = (Map.Entry) obj;
        // Removes only when both key and value match; an entry with a different value leaves the
        // map unchanged.
        if (!contains(entry)) {
          return false;
        }
        ((SortedEntryMap) backingMap).remove(entry.getKey());
        return true;
      default:
        return super.remove(obj);
    }
  }

  public final int size() {
    switch (kind) {
      case 0:
        // Kind 0 reports the map's count field directly.
        return ((IndexedMap) backingMap).count;
      default:
        return ((SortedEntryMap) backingMap).size();
    }
  }

  public final int kind;
  public final Map backingMap;
}
