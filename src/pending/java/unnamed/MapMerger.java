/*
 * Merges the entries of other into self, both protobuf MapFieldLite. An empty other returns self
 * as is; otherwise self is swapped for self.c() when its c flag is false, so callers must use the
 * returned map.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

import java.util.AbstractMap;

public final class MapMerger {
    public static MapFieldLite mergeMap(Object self, Object other) {
        MapFieldLite result = (MapFieldLite) self;
        AbstractMap input = (MapFieldLite) other;
        if (!input.isEmpty()) {
            if (!result.c) {
                result = result.c();
            }
            result.b();
            if (!input.isEmpty()) {
                result.putAll(input);
            }
        }
        return result;
    }
}
