/*
 * A map entry with a fixed key and value, plus before and after links that let entries be chained
 * into a doubly linked list. Equality and hashing follow key and value, and changing the value is
 * refused.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkedEntry after;
    public LinkedEntry before;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LinkedEntry) {
            LinkedEntry entry = (LinkedEntry) obj;
            // Only another LinkedEntry can compare equal, not other Map.Entry types; a null key or
            // value here throws NullPointerException.
            return this.key.equals(entry.key) && this.value.equals(entry.value);
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of both hashes, so an entry whose key and value hash alike yields 0.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
