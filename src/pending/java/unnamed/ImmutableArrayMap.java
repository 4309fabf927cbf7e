/*
 * An immutable context map stored as one flat array of alternating keys and values, with keys
 * matched by reference. Lookups scan the pairs linearly. with() returns this when the key already
 * maps to the identical value; otherwise it returns a new map over a copied array with the value
 * replaced or the pair appended. The existing array is never written to.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableArrayMap implements OtelContext {
    public static final ImmutableArrayMap EMPTY = new ImmutableArrayMap(new Object[0]);
    /**
     * Each key sits at an even index with its value right after it. get and toString read
     * entries[i + 1] for every key at i, so the length must be even.
     */
    public final Object[] entries;

    public ImmutableArrayMap(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public final OtelContext with(MapKey key, Object value) {
        int i = 0;
        Object[] entries;
        while (true) {
            entries = this.entries;
            if (i >= entries.length) {
                break;
            }
            // Keys are compared with ==, so equal but distinct key objects count as different
            // keys. Values are also compared with ==, so an equal but different value still
            // produces a copy.
            if (entries[i] == key) {
                i++;
                if (entries[i] == value) {
                    return this;
                }
                Object[] copy = (Object[]) entries.clone();
                copy[i] = value;
                return new ImmutableArrayMap(copy);
            }
            i += 2;
        }
        // Key absent: for example, 4 entries (2 pairs) grow to 6, with the new key at index 4 and
        // its value at index 5.
        Object[] grown = Arrays.copyOf(entries, entries.length + 2);
        grown[grown.length - 2] = key;
        grown[grown.length - 1] = value;
        return new ImmutableArrayMap(grown);
    }

    @Override
    public final Object get(MapKey key) {
        int i = 0;
        while (true) {
            Object[] entries = this.entries;
            if (i >= entries.length) {
                return null;
            }
            if (entries[i] == key) {
                i++;
                return entries[i];
            }
            i += 2;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        int i = 0;
        while (true) {
            Object[] entries = this.entries;
            if (i >= entries.length) {
                break;
            }
            sb.append(entries[i]);
            sb.append('=');
            sb.append(entries[i + 1]);
            sb.append(", ");
            i += 2;
        }
        // Removes the trailing ", " only if at least one pair was written, so an empty map prints
        // {}.
        if (sb.length() > 1) {
            sb.setLength(sb.length() - 2);
        }
        return sb.append('}').toString();
    }
}
