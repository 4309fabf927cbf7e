/*
 * Consumer that stores each element's serialized size in a newly allocated int slot of buffer. It
 * then adds offset, that size and the size's varint32 length to total. For example, offset 1 and
 * size 200 add 1 + 200 + 2. encoder and buffer must be set before accept is called.
 */
package unnamed;

import java.util.function.Consumer;

public final class SizeAccumulator implements Consumer {
    public int offset;
    public SerializedSizeWriter encoder;
    public SlotTableBuffer buffer;
    public int total;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int slot = this.buffer.allocateInt();
        int serializedSize = this.encoder.getSerializedSize(obj, this.buffer);
        this.buffer.intStack[slot] = serializedSize;
        this.total = this.offset + serializedSize + this.total + ProtoBufferWriter.computeVarint32Size(serializedSize);
    }
}
