/*
 * Holds a map built from a collection and writes it as one map field keyed by
 * ResourceMetricsKeys.RESOURCE_METRICS, sharing one SlotTableBuffer between sizing and writing.
 * setItems must run first: it fills items and caches size, which size() returns and writeContents
 * writes.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class CollectionRenderer extends StreamWritable {
  public static final Logger3 listSpec;
  public static final Logger3 itemSpec;
  public Map items;
  public int size;
  public final SlotTableBuffer state = new SlotTableBuffer();

  static {
    AtomicInteger idCounter = SlotTableBuffer.idCounter;
    listSpec = new Logger3();
    itemSpec = new Logger3();
  }

  @Override
  public final int size() {
    return this.size;
  }

  @Override
  public final void writeContents(AbstractProtoWriter abstractProtoWriter) {
    SlotTableBuffer slotTableBuffer = this.state;
    // Both read positions go back to zero so every write reads the buffer from its start, whatever
    // earlier writes consumed.
    slotTableBuffer.intReadIndex = 0;
    slotTableBuffer.objectReadIndex = 0;
    abstractProtoWriter.writeMap(ResourceMetricsKeys.RESOURCE_METRICS, this.items, ProtoCodecAdapter.INSTANCE, slotTableBuffer, itemSpec);
  }

  public final void setItems(Collection collection) {
    SlotTableBuffer slotTableBuffer = this.state;
    // An empty collection skips conversion and uses the shared immutable empty map.
    Map emptyMap = collection.isEmpty() ? Collections.EMPTY_MAP : WireSizeUtil.collectToMap(collection, new DispatchFunction6(27), new DispatchFunction6(28), slotTableBuffer);
    this.items = emptyMap;
    this.size = WireSizeUtil.mapFieldSize(ResourceMetricsKeys.RESOURCE_METRICS, emptyMap, ProtoCodecAdapter.INSTANCE, slotTableBuffer, listSpec);
  }
}
