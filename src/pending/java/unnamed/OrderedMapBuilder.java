/*
 * Collects entries in insertion order and wraps them in a KeyedConfig. Both constructor branches
 * create an empty LinkedHashMap, so the int argument does not change behaviour.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapBuilder {
    public final LinkedHashMap entries;

    public OrderedMapBuilder(int i) {
        switch (i) {
            case 1:
                this.entries = new LinkedHashMap();
                return;
            default:
                this.entries = new LinkedHashMap();
                return;
        }
    }

    public KeyedConfig build() {
        return new KeyedConfig(this.entries, null, null, null);
    }
}
