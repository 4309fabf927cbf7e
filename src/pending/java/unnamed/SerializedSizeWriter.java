/*
 * Pairs computing an object's serialized size with writing it to an AbstractProtoWriter, each
 * given a SlotTableBuffer.
 */
package unnamed;

import java.io.IOException;

public interface SerializedSizeWriter {
    int getSerializedSize(Object obj, SlotTableBuffer slotTableBuffer);

    void writeValue(AbstractProtoWriter abstractProtoWriter, Object obj, SlotTableBuffer slotTableBuffer) throws IOException;
}
