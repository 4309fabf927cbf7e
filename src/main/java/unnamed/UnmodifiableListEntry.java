/*
 * Read-only wrapper for a map entry whose value is a List: the key passes through, getValue
 * returns an unmodifiable view of the list, and setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UnmodifiableListEntry implements Map.Entry {
    public final Map.Entry entry;

    public UnmodifiableListEntry(Map.Entry entry) {
        this.entry = entry;
    }

    public Object getKey() {
        return this.entry.getKey();
    }

    public Object getValue() {
        return Collections.unmodifiableList((List)this.entry.getValue());
    }

    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
