/*
 * Value node wrapping an insertion-ordered map with an optional, mutable name shown in toString.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapValue extends ValueNode {
    public final LinkedHashMap map;
    /**
     * Starts as null and can be assigned later; toString appends it after "Map (".
     */
    public String name;

    public MapValue(LinkedHashMap linkedHashMap) {
        this.map = linkedHashMap;
        this.name = null;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("Map ("), this.name, ')');
    }
}
