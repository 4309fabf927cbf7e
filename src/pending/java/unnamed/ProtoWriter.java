/*
 * Encodes protobuf-style fields into a byte buffer that close flushes to an OutputStream. Each
 * field method writes the field's tag as a varint, then the value in that method's own encoding.
 * The ProtoBufferWriter and the string-bytes cache are both kept per thread and reused, so on one
 * thread a writer should be closed before the next one is created. The message and list begin and
 * end calls do nothing; lengths are written ahead through writeLength and precomputed sizes
 * instead.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProtoWriter extends AbstractProtoWriter {
    /**
     * A per-thread map from string to bytes, shared by every ProtoWriter created on that thread.
     */
    public static final ThreadLocal MAP_CACHE = new ThreadLocal();
    public final ProtoBufferWriter encoder;
    public final Map stringCache;

    /**
     * Creating a writer points the thread's buffer at the new stream and resets its position to 0.
     * Any unflushed bytes from an earlier, unclosed writer on this thread are therefore dropped.
     */
    public ProtoWriter(OutputStream out) {
        ThreadLocal threadLocal = ProtoBufferWriter.bufferCache;
        ProtoBufferWriter protoBufferWriter = (ProtoBufferWriter) threadLocal.get();
        if (protoBufferWriter == null) {
            protoBufferWriter = new ProtoBufferWriter(out);
            threadLocal.set(protoBufferWriter);
        } else {
            protoBufferWriter.out = out;
            protoBufferWriter.position = 0;
        }
        this.encoder = protoBufferWriter;
        ThreadLocal threadLocal2 = MAP_CACHE;
        // The map is reused as it is, so entries left by an earlier writer remain until close
        // clears them.
        Map map = (Map) threadLocal2.get();
        if (map == null) {
            map = new HashMap();
            threadLocal2.set(map);
        }
        this.stringCache = map;
    }

    /**
     * This and the other begin, end and flush overrides are no-ops; the writer keeps no
     * per-message state.
     */
    @Override
    public final void beginMessageList(ProtoFieldInfo protoFieldInfo) {
    }

    @Override
    public final void close() {
        try {
            // Clearing the cache keeps one writer's byte arrays out of the next writer's run. The
            // buffer is flushed only when it holds bytes, so a writer that wrote nothing makes no
            // flush call.
            this.stringCache.clear();
            ProtoBufferWriter protoBufferWriter = this.encoder;
            if (protoBufferWriter.position > 0) {
                protoBufferWriter.flushBuffer();
            }
        } catch (Throwable thrown) {
            // A failed flush is rethrown wrapped; anything else passes through unchanged.
            if (thrown instanceof IOException) {
                throw sneakyThrow(new IOException(thrown));
            }
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void endMessage() {
    }

    @Override
    public final void endMessageList() {
    }

    @Override
    public final void endPackedDoubles() {
    }

    @Override
    public final void endPackedLongs() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void writeBool(ProtoFieldInfo protoFieldInfo, boolean z) {
        int i = protoFieldInfo.tag;
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.writeVarint32(i);
        // A bool is a single byte, 1 or 0, after the tag.
        protoBufferWriter.writeByte(z ? (byte) 1 : (byte) 0);
    }

    @Override
    public final void writeBytes(ProtoFieldInfo protoFieldInfo, byte[] bArr) {
        int i = protoFieldInfo.tag;
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.writeVarint32(i);
        // The field is length-delimited: tag, the byte count as a varint, then the bytes. An empty
        // array writes the tag followed by a single zero length byte.
        int length = bArr.length;
        protoBufferWriter.writeVarint32(length);
        protoBufferWriter.writeBytes(length, bArr);
    }

    @Override
    public final void writeByteArrayRaw(ProtoFieldInfo protoFieldInfo, byte[] bArr) {
        writeBytes(protoFieldInfo, bArr);
    }

    @Override
    public final void writeByteStringValue(ProtoFieldInfo protoFieldInfo, ProtoEnumInfo protoEnumInfo) {
        int i = protoFieldInfo.tag;
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.writeVarint32(i);
        int i2 = protoEnumInfo.enumNumber;
        // A negative enum number is widened to long with sign extension, so it takes the ten-byte
        // varint form. A non-negative one uses the shorter 32-bit varint.
        if (i2 >= 0) {
            protoBufferWriter.writeVarint32(i2);
        } else {
            protoBufferWriter.writeVarint64(i2);
        }
    }

    @Override
    public final void writeDoubleValue(ProtoFieldInfo protoFieldInfo, double d) {
        int i = protoFieldInfo.tag;
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.writeVarint32(i);
        // Using the raw bits keeps NaN payloads and the sign of zero; the value goes out as eight
        // little-endian bytes.
        protoBufferWriter.writeFixed64Le(Double.doubleToRawLongBits(d));
    }

    @Override
    public final void writeFixed32(ProtoFieldInfo protoFieldInfo, int i) {
        int i2 = protoFieldInfo.tag;
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.writeVarint32(i2);
        // The value is zigzag-encoded before the varint: -1 becomes 1, 1 becomes 2 and -2 becomes
        // 3, so small negative values stay short.
        protoBufferWriter.writeVarint32((i >> 31) ^ (i << 1));
    }

    @Override
    public final void writeFixed64(ProtoFieldInfo protoFieldInfo, long j) {
        int i = protoFieldInfo.tag;
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.writeVarint32(i);
        // The long goes out as a plain varint with no zigzag step, so a negative value takes the
        // full ten bytes.
        protoBufferWriter.writeVarint64(j);
    }

    @Override
    public final void writeInt32(ProtoFieldInfo protoFieldInfo, int i) {
        int i2 = protoFieldInfo.tag;
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.writeVarint32(i2);
        protoBufferWriter.writeVarint32(i);
    }

    @Override
    public final void writeInt64(ProtoFieldInfo protoFieldInfo, long j) {
        int i = protoFieldInfo.tag;
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.writeVarint32(i);
        // The long is written as eight little-endian bytes, not as a varint.
        protoBufferWriter.writeFixed64Le(j);
    }

    @Override
    public final void writeLength(ProtoFieldInfo protoFieldInfo, int i) {
        int i2 = protoFieldInfo.tag;
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.writeVarint32(i2);
        protoBufferWriter.writeVarint32(i);
    }

    @Override
    public final void writeListSize(ProtoFieldInfo protoFieldInfo, int i) {
        int i2 = protoFieldInfo.tag;
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.writeVarint32(i2);
        // The byte length is the element count times eight, so 3 elements give 24. Above 268435455
        // elements the product overflows int.
        protoBufferWriter.writeVarint32(i * 8);
    }

    @Override
    public final void writeMessageArray(ProtoFieldInfo protoFieldInfo, StreamWritable[] streamWritableArr) {
        // Each element becomes a separate field with the same tag, and an empty array writes
        // nothing.
        for (StreamWritable streamWritable : streamWritableArr) {
            writeMessageField(protoFieldInfo, streamWritable);
        }
    }

    @Override
    public final void writeMessageListWith(ProtoFieldInfo protoFieldInfo, List list, SerializedSizeWriter serializedSizeWriter, SlotTableBuffer slotTableBuffer) throws IOException {
        // One readInt is taken per element before its value is written, so the sizes must already
        // be stored in slotTableBuffer in the same order as the list.
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            writeLength(protoFieldInfo, slotTableBuffer.readInt());
            serializedSizeWriter.writeValue(this, obj, slotTableBuffer);
        }
    }

    @Override
    public final void writeObjectList(ProtoFieldInfo protoFieldInfo, List list) {
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            writeMessageField(protoFieldInfo, (StreamWritable) it.next());
        }
    }

    @Override
    public final void writePackedByteLength(ProtoFieldInfo protoFieldInfo, int i) {
        int i2 = protoFieldInfo.tag;
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.writeVarint32(i2);
        protoBufferWriter.writeVarint32(i);
    }

    @Override
    public final void writeRawDouble(double d) {
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.getClass();
        // No tag is written, only the eight little-endian bytes of the raw double bits.
        protoBufferWriter.writeFixed64Le(Double.doubleToRawLongBits(d));
    }

    @Override
    public final void writeRawFixed64(long j) {
        // Writes the long as a varint, with no tag.
        this.encoder.writeVarint64(j);
    }

    @Override
    public final void writeRawVarint64(long j) {
        // Writes the long as eight little-endian bytes, with no tag.
        this.encoder.writeFixed64Le(j);
    }

    @Override
    public final void writeSInt32(ProtoFieldInfo protoFieldInfo, int i) {
        // Produces the same bytes as writeLength: the tag, then the value as a plain varint with
        // no zigzag step.
        writeLength(protoFieldInfo, i);
    }

    @Override
    public final void writeStringBytes(String str, byte[] bArr) {
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.getClass();
        // Writes only the bytes, with no tag or length, so the caller must write those first.
        protoBufferWriter.writeBytes(bArr.length, bArr);
    }

    @Override
    public final void writeStringField(ProtoFieldInfo protoFieldInfo, String str, SlotTableBuffer slotTableBuffer) {
        // Bytes are cached per string in the shared map. The first call fills a pooled array
        // through PostBuffer.hexToBytes with 16, and later calls reuse that array until close
        // clears the map. The map is keyed by the string alone and shared with writeStringSafe,
        // writeStringValue and writeUtf8, so whichever of these runs first for a string fixes its
        // bytes.
        Map map = this.stringCache;
        byte[] bArr = (byte[]) map.get(str);
        if (bArr == null) {
            bArr = (byte[]) slotTableBuffer.intPool.allocate();
            PostBuffer.hexToBytes(str, 16, bArr);
            map.put(str, bArr);
        }
        writeBytes(protoFieldInfo, bArr);
    }

    @Override
    public final void writeStringSafe(ProtoFieldInfo protoFieldInfo, String str, SlotTableBuffer slotTableBuffer) {
        // Caches in the same way as writeStringField, but the array comes from objectPool and
        // hexToBytes is given 32.
        Map map = this.stringCache;
        byte[] bArr = (byte[]) map.get(str);
        if (bArr == null) {
            bArr = (byte[]) slotTableBuffer.objectPool.allocate();
            PostBuffer.hexToBytes(str, 32, bArr);
            map.put(str, bArr);
        }
        writeBytes(protoFieldInfo, bArr);
    }

    @Override
    public final void writeStringValue(ProtoFieldInfo protoFieldInfo, String str) {
        // computeIfAbsent runs the ActionChipScope function only for a string not yet in the
        // cache; the resulting bytes are then written length-delimited.
        ActionChipScope actionChipScope = new ActionChipScope(7);
        writeBytes(protoFieldInfo, (byte[]) this.stringCache.computeIfAbsent(str, actionChipScope));
    }

    @Override
    public final void writeUInt32(ProtoFieldInfo protoFieldInfo, int i) {
        int i2 = protoFieldInfo.tag;
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.writeVarint32(i2);
        // requireSpace(4) is called before the position is read, so the four bytes fit in the
        // buffer.
        protoBufferWriter.requireSpace(4);
        int i3 = protoBufferWriter.position;
        byte[] bArr = protoBufferWriter.buffer;
        int i4 = i3 + 1;
        protoBufferWriter.position = i4;
        // The four bytes are written low byte first, so 0x01020304 becomes 04 03 02 01.
        bArr[i3] = (byte) ((i >> 0) & 255);
        int i5 = i3 + 2;
        protoBufferWriter.position = i5;
        bArr[i4] = (byte) ((i >> 8) & 255);
        int i6 = i3 + 3;
        protoBufferWriter.position = i6;
        bArr[i5] = (byte) ((i >> 16) & 255);
        protoBufferWriter.position = i3 + 4;
        bArr[i6] = (byte) ((i >> 24) & 255);
    }

    @Override
    public final void writeUtf8(ProtoFieldInfo protoFieldInfo, String str) {
        ActionChipScope actionChipScope = new ActionChipScope(6);
        writeBytes(protoFieldInfo, (byte[]) this.stringCache.computeIfAbsent(str, actionChipScope));
    }

    @Override
    public final void writeUtf8String(ProtoFieldInfo protoFieldInfo, String str, int i, SlotTableBuffer slotTableBuffer) {
        int i2 = protoFieldInfo.tag;
        ProtoBufferWriter protoBufferWriter = this.encoder;
        protoBufferWriter.writeVarint32(i2);
        protoBufferWriter.writeVarint32(i);
        // The caller supplies the encoded length i. It must equal the byte count that encode
        // writes, because readers take the prefix as the field's length.
        slotTableBuffer.clock.encode(protoBufferWriter, str, i);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so a checked
        // exception leaves close without being declared. The caller's throw keyword only satisfies
        // the compiler.
        throw (T) thrown;
    }
}
