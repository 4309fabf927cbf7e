/*
 * Wraps a map: an argument whose static type is HashMap picks the copying constructor, and any
 * other Map is stored as given.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MapWrapper {
    public final Map entries;

    public MapWrapper(Map map) {
        this.entries = map;
    }

    public MapWrapper(HashMap hashMap) {
        this.entries = new HashMap<>(hashMap);
    }
}
