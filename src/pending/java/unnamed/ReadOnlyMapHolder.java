/*
 * Holds a map of entries: one constructor copies a builder's HashMap into an unmodifiable view,
 * and the other stores the given map as is.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class   ReadOnlyMapHolder {

    public final Map   entries;

    public   ReadOnlyMapHolder(MultiTypeHolder3   builderHolder) {
        entries = Collections.unmodifiableMap(new HashMap<>((HashMap) builderHolder.map));
    }
        
    public   ReadOnlyMapHolder(Map   entries) {
        this.entries = entries;
    }

}
