/*
 * Gives a multimap its value lookup, equality, hashing, per-pair removal and text form by
 * delegating each one to the map of key to value collection that asMap returns. A subclass
 * therefore only has to supply that view. Because equals and hashCode both use asMap, two
 * multimaps that compare equal also hash alike, whatever their concrete classes.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements KeyValueMultimap {

    public transient Collection entriesView;

    public transient Set keySetView;

    public transient Collection valuesView;

    public transient Map backingMap;

    public AbstractMultimap() {
    }

    /**
     * Checks each key's collection in turn, so the cost grows with the total number of values; an
     * empty map gives false.
     */
    public boolean containsValue(Object value) {
        for (Collection collection : (Collection<Collection>) asMap().values()) {
            if (collection.contains(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof KeyValueMultimap) {
            KeyValueMultimap that = (KeyValueMultimap) object;
            return asMap().equals(that.asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public boolean remove(Object key, Object value) {
        // A key with no collection gives null, which makes the result false without touching the
        // map; otherwise the result is whatever that collection's remove reports.
        Collection collection = (Collection) asMap().get(key);
        return collection != null && collection.remove(value);
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }

    public AbstractMultimap(int ignored) {
    }
}
