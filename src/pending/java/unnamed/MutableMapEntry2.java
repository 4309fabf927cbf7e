/*
 * Map entry with a fixed key and a replaceable value, owned by a SmallSortedMap that must permit
 * mutation before setValue changes the value; entries order by key alone.
 */
package unnamed;

import java.util.Map;

public final class MutableMapEntry2 implements Map.Entry,  Comparable {
    public final Comparable key;
    public Object value;
    public final SmallSortedMap owner;


    public MutableMapEntry2(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        // Only another MutableMapEntry2 is accepted, and this key must be non-null for compareTo
        // to run.
        MutableMapEntry2 entry = (MutableMapEntry2)other;
        return this.key.compareTo(entry.key);
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        // Equals any Map.Entry with an equal key and an equal value, with null matching null, as
        // the Map.Entry contract requires.
        if (that instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)that;
            Object otherKey = entry.getKey();
            if (this.key == null ? otherKey == null : this.key.equals(otherKey)) {
                Object otherValue = entry.getValue();
                if (this.value == null ? otherValue == null : this.value.equals(otherValue)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        // XOR of the key and value hashes, with zero for null, following the Map.Entry contract so
        // equal entries hash alike.
        return keyHash ^ (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public Object setValue(Object newValue) {
        // Checked first, so a refused mutation leaves the old value in place.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.key);
        builder.append("=");
        builder.append(this.getValue());
        return builder.toString();
    }
}
