/*
 * Map entry that reports a substituted key while reading and writing its value through a wrapped
 * entry, so value changes go to the wrapped entry while callers see a different key.
 */
package unnamed;

import java.util.Map;

public final class KeyOverrideEntry implements Map.Entry {
    public final Object overriddenKey;
    public final Map.Entry wrappedEntry;

    public KeyOverrideEntry(Map.Entry entry, Object key) {
        this.overriddenKey = key;
        this.wrappedEntry = entry;
    }

    @Override
    public final Object getKey() {
        return this.overriddenKey;
    }

    @Override
    public final Object getValue() {
        return this.wrappedEntry.getValue();
    }

    @Override
    public final Object setValue(Object value) {
        // A null value is rejected by getClass() before the wrapped entry is changed.
        value.getClass();
        return this.wrappedEntry.setValue(value);
    }
}
