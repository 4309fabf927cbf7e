/*
 * Holds a map built from a collection and writes it as the map field
 * LogResourceConstants.RESOURCE_LOGS. setItems must run before size or writeContents, since it
 * sets itemsByKey and count. Until then itemsByKey is null and count is 0. size returns the count
 * cached by setItems and does not recompute it.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class KeyedItemState extends StreamWritable {
    public Map itemsByKey;
    public final SlotTableBuffer state = new SlotTableBuffer();
    public int count;

    public static final Logger3 keyCodec;
    public static final Logger3 valueCodec;

    static {
        AtomicInteger idCounter = SlotTableBuffer.idCounter;
        keyCodec = new Logger3();
        valueCodec = new Logger3();
    }

    @Override
    public final int size() {
        return count;
    }

    @Override
    public final void writeContents(AbstractProtoWriter writer) {
        // Both read indexes of the shared state are reset to zero, so every write starts reading
        // state from its beginning.
        state.intReadIndex = 0;
        state.objectReadIndex = 0;
        writer.writeMap(LogResourceConstants.RESOURCE_LOGS, itemsByKey, ProtoMapFieldCodec.instance, state, valueCodec);
    }

    public final void setItems(Collection values) {
        Map map;
        // An empty collection maps to Collections.emptyMap() and skips collectToMap.
        if (values.isEmpty()) {
            map = Collections.emptyMap();
        } else {
            map = WireSizeUtil.collectToMap(values, new DispatchFunction6(25), new DispatchFunction6(26), state);
        }
        itemsByKey = map;

        // count is computed right after the map is built, over that same map and state, with
        // keyCodec.
        count = WireSizeUtil.mapFieldSize(LogResourceConstants.RESOURCE_LOGS, map, ProtoMapFieldCodec.instance, state, keyCodec);
    }
}
