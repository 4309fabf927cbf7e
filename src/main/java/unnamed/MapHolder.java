/*
 * Wraps one map in a public final field. Kind 1 null-checks the map first, and any other kind
 * stores it unchecked.
 */
package unnamed;

import java.util.Map;

public final class MapHolder {
    public final Map map;

    public MapHolder(int kind, Map map) {
        switch (kind) {
            case 1:
                map.getClass();
                this.map = map;
                return;
            default:
                this.map = map;
                return;
        }
    }
}
