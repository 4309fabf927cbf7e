/*
 * Wraps a raw HashMap: a new empty one by default, or the caller's own map, kept by reference
 * rather than copied.
 */
package unnamed;

import java.util.HashMap;

public final class AttributeMap {
    public final HashMap map;

    public AttributeMap() {
        map = new HashMap();
    }

    public AttributeMap(HashMap map) {
        this.map = map;
    }
}
