/*
 * Wraps a map in a public final field, keeping the reference it is given.
 */
package unnamed;

import java.util.Map;

public final class ValueMap {
    public final Map values;

    public ValueMap(Map map) {
        this.values = map;
    }
}
