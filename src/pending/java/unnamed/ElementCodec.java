/*
 * Declares comparing two values and encoding them to a proto writer, both with a SlotTableBuffer
 * at hand.
 */
package unnamed;

import java.io.IOException;

public interface ElementCodec {
  int compare(Object obj1, Object obj2, SlotTableBuffer slotTableBuffer);

  void encode(AbstractProtoWriter abstractProtoWriter, Object obj1, Object obj2, SlotTableBuffer slotTableBuffer) throws IOException;
}
