/*
 * Contract for reading a map from an Okio source, producing a map from another map, resetting, and
 * reporting keys plus initialized and closed state.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okio.BufferedSource;

public interface JsonMapCodec {
    LinkedHashMap readMap(BufferedSource source);
    LinkedHashMap writeMap(Map map);
    void reset();

    Set keys();
    boolean isInitialized();
    boolean isClosed();
}
