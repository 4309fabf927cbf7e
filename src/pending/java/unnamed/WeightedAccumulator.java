/*
 * Encodes each pair into a buffer while adding up the size it will take as a length-prefixed
 * field.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class WeightedAccumulator implements BiConsumer {

    public SlotTableBuffer buffer;
    public ElementCodec encoder;
    public int baseSize;
    public int totalSize;

    @Override
    public final void accept(Object value1, Object value2) {
        int allocIndex = buffer.allocateInt();
        int dataSize = encoder.compare(value1, value2, buffer);
        // The size is stored in the slot reserved before encoding, so the prefix can be filled in
        // once the content's size is known.
        buffer.intStack[allocIndex] = dataSize;
        totalSize = this.baseSize + ProtoBufferWriter.computeVarint32Size(dataSize) + dataSize + this.totalSize;
    }
}
