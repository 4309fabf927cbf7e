/*
 * Base class for a protobuf field writer. Its final methods turn maps, collections, packed numeric
 * arrays, nested messages and scalar fields into calls on abstract primitives that a subclass
 * implements. Nested messages get a prefix from writeLength and are closed by endMessage, repeated
 * messages are framed by beginMessageList and endMessageList, and packed longs and doubles each
 * have their own prefix and end call. writeMessage, writeMapEntry and writeStringChecked take
 * their lengths from the SlotTableBuffer passed in, so those values must be in the buffer before
 * writing. Several scalar helpers leave out zero, empty and null values.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Core writer logic for protobuf serialization.
 * Adapts high-level writing methods into binary output.
 */
public abstract class AbstractProtoWriter implements AutoCloseable {

    /**
     * Fixed cache key under which writeMessages keeps its reusable entry consumer in the
     * capability buffer.
     */
    public static final CacheKey emptyRegistry;

    static {
        // Reading the counter makes sure the buffer class is initialised first
        AtomicInteger counter = SlotTableBuffer.counter;
        emptyRegistry = new CacheKey();
    }

    /**
     * Writes every entry of map as a repeated message, using PolymorphicAdapter.typeAdapterThree
     * as the entry codec; an empty map still gets the begin and end list calls.
     */
    public final void writeMessages(ProtoFieldInfo tag, SortedEntryMap map, SlotTableBuffer capabilities) throws IOException {
        PolymorphicAdapter messageWriter = PolymorphicAdapter.typeAdapterThree;
        beginMessageList(tag);
        if (!map.isEmpty()) {
            // Uses the capability buffer to remember the stateful writer
            EntryConsumer enc = (EntryConsumer) capabilities.rememberCached(emptyRegistry, () -> new EntryConsumer());
            // The consumer is cached and reused across calls, so all four fields are reset here
            // each time before forEach hands it entries.
            enc.field = tag;
            enc.writer = this;
            enc.codec = messageWriter;
            enc.context = capabilities;
            try {
                map.forEach(enc);
            } catch (UncheckedIOException ex) {
                throw ex.getCause(); // Unwrap the original IOException
            }
        }
        endMessageList();
    }

    /**
     * A List goes straight to the subclass's writeMessageListWith; any other collection is walked
     * with a RecordConsumer cached under cacheKey and framed by beginMessageList and
     * endMessageList.
     */
    public final void writeCollection(ProtoFieldInfo tag, Collection<?> list, SerializedSizeWriter messageWriter,
            SlotTableBuffer capabilities, CacheKey cacheKey) throws IOException {
        if (list instanceof List)
            writeMessageListWith(tag, (List<?>) list, messageWriter, capabilities);
        else {
            beginMessageList(tag);
            if (!list.isEmpty()) {
                // Uses the capability buffer to remember the stateful writer
                RecordConsumer enc = (RecordConsumer) capabilities.rememberCached(cacheKey, () -> new RecordConsumer());
                enc.field = tag;
                enc.writer = this;
                enc.codec = messageWriter;
                enc.context = capabilities;

                try {
                    list.forEach(enc);
                } catch (UncheckedIOException ex) {
                    throw ex.getCause(); // Unwrap the original IOException
                }
            }
            endMessageList();
        }
    }

    /**
     * Same framing as writeMessages, but with the caller's codec and cache key; it declares no
     * IOException, so the outer catch passes on any failure, checked or not, unchanged through
     * sneakyThrow.
     */
    public final void writeMap(ProtoFieldInfo tag, Map<?, ?> cursor, ElementCodec messageWriter, SlotTableBuffer ctx,
            CacheKey cacheKey) {
        try {
            beginMessageList(tag);
            if (!cursor.isEmpty()) {
                // Uses the capability buffer to remember the stateful writer
                EntryConsumer enc = (EntryConsumer) ctx.rememberCached(cacheKey, () -> new EntryConsumer());
                enc.field = tag;
                enc.writer = this;
                enc.codec = messageWriter;
                enc.context = ctx;
                try {
                    cursor.forEach(enc);
                } catch (UncheckedIOException ex) {
                    throw ex.getCause(); // Unwrap the original IOException
                }
            }
            endMessageList();
        } catch (Throwable thrown) {
            // Rethrows the IOException without declaring it
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes a list of long values as a packed field: [total_bytes] [varint1]
     * [varint2]...
     */
    public final void writePackedLongList(ProtoFieldInfo tag, LongBuffer cursor) {
        // An empty list writes nothing at all, not even the tag or a zero length.
        if (cursor.isEmpty()) {
            return;
        }

        // Calculate the total size required for all elements' Varint encoding

        int totalElementSize = 0;
        // The first pass sums the varint sizes so the length prefix can come before the data; for
        // values 1 and 300, standard varint sizes are 1 and 2 bytes, giving a prefix of 3.
        for (int i = 0; i < cursor.size; i++) {
            totalElementSize += ProtoBufferWriter.computeVarint64Size(cursor.getLong(i));
        }

        // Write the length prefix
        writePackedByteLength(tag, totalElementSize);

        // Write the elements as Varints
        for (int i = 0; i < cursor.size; i++) {
            // The second pass writes the same values in the same order, so the bytes match the
            // prefix.
            writeRawVarint64(cursor.getLong(i));
        }
        endPackedLongs();
    }

    /**
     * Array form of writePackedLongList, with the same two passes and the same empty rule.
     */
    public final void writePackedLongArray(ProtoFieldInfo tag, long[] cs) {
        if (cs.length == 0) {
            return;
        }

        // Calculate the total size required for all elements' Varint encoding

        int totalElementSize = 0;
        for (long l : cs) {
            totalElementSize += ProtoBufferWriter.computeVarint64Size(l);
        }

        // Write the length prefix
        writePackedByteLength(tag, totalElementSize);

        // Write the elements as Varints
        for (long al : cs) {
            writeRawVarint64(al);
        }
        endPackedLongs();
    }

    /**
     * Writes a list of double values as a packed field.
     */
    public final void writePackedDoubles(ProtoFieldInfo tag, List<Double> list) {
        int i;
        if (list.isEmpty()) {
            return;
        }
        // Only the element count is handed to writeListSize, and each value is then written raw.
        writeListSize(tag, list.size());
        for (i = 0; i < list.size(); ++i) {
            writeRawDouble(list.get(i));
        }
        endPackedDoubles();
    }

    // Base helper for message creation
    public final void writeMessage(ProtoFieldInfo tag, Object obj1, SerializedSizeWriter messageWriter,
            SlotTableBuffer capabilities) throws IOException {

        // The length prefix is read from capabilities rather than measured from obj1, so the
        // buffer must already hold it when this runs.
        int r = capabilities.readInt();
        writeLength(tag, r);
        messageWriter.writeValue(this, obj1, capabilities);
        endMessage();
    }

    public final void writeMapEntry(ProtoFieldInfo tag, Object obj1, Object obj2, ElementCodec messageWriter,
            SlotTableBuffer capabilities) throws IOException {
        // Map-entry form of writeMessage: key obj1 and value obj2 go to messageWriter.encode under
        // one length prefix taken from capabilities.
        int r = capabilities.readInt();
        writeLength(tag, r);
        messageWriter.encode(this, obj1, obj2, capabilities);
        endMessage();
    }

    public final void writeByteArray(ProtoFieldInfo tag, byte[] cs) {
        // An empty array is left out entirely.
        if (cs.length == 0) {
            return;
        }
        writeByteArrayRaw(tag, cs);
    }

    public final void writeMessageField(ProtoFieldInfo tag, StreamWritable messageWriter) {
        // Write length prefix first
        writeLength(tag, messageWriter.size());
        // Recursively write the sub-message contents
        messageWriter.writeContents(this);
        endMessage();
    }

    public final void writeStringChecked(ProtoFieldInfo tag, String value, SlotTableBuffer capabilities) {
        // When enabled, the byte length comes from the buffer and writeUtf8String encodes value;
        // otherwise value is ignored and pre-encoded bytes are taken from the buffer.
        if (capabilities.enabled) {
            int value2 = capabilities.readInt();
            writeUtf8String(tag, value, value2, capabilities);
            return;
        }
        writeByteArrayRaw(tag, (byte[]) capabilities.readObject(byte[].class));
    }

    public final void writeStringOptional(ProtoFieldInfo tag, String cs, SlotTableBuffer capabilities) {
        // Null and empty strings are skipped, so only non-empty ones consume entries from the
        // capability buffer.
        if (cs != null) {
            if (!cs.isEmpty()) {
                writeStringChecked(tag, cs, capabilities);
            }
        }
    }

    /**
     * Unlike writeStringChecked, this ignores capabilities and calls writeUtf8 directly; it is not
     * final, so a subclass may change that.
     */
    public void writeStringField(ProtoFieldInfo tag, String cs, SlotTableBuffer capabilities) {
        writeUtf8(tag, cs);
    }

    public void writeStringValueField(ProtoFieldInfo tag, String cs, SlotTableBuffer capabilities) {
        writeStringValue(tag, cs);
    }

    public final void writeByteString(ProtoFieldInfo tag, ProtoEnumInfo cs) {
        // Enum number 0 is not written.
        if (cs.enumNumber == 0) {
            return;
        }

        writeByteStringValue(tag, cs);
    }

    public final void writeOptionalInt(ProtoFieldInfo tag, int index) {
        if (index == 0) {
            return;
        }

        writeInt32(tag, index);
    }

    public final void writeInt64Optional(ProtoFieldInfo tag, long m) {
        if (m == 0) {
            return;
        }
        writeInt64(tag, m);

    }

    public final void writeDouble(ProtoFieldInfo tag, double l) {
        // Because -0.0 == 0.0 is true, negative zero is skipped too, while NaN compares unequal
        // and is written.
        if (l == 0.0) {
            return;
        }
        writeDoubleValue(tag, l);
    }

    /**
     * Closes a body opened by writeLength; every length-prefixed write in this class ends with it.
     */
    public abstract void endMessage();

    public abstract void writeRawVarint64(long value);

    public abstract void endMessageList();

    public abstract void writeInt32(ProtoFieldInfo tag, int value);

    public abstract void endPackedInts();

    public abstract void endPackedDoubles();

    public abstract void writeObjectList(ProtoFieldInfo fieldInfo, List value);

    public abstract void endPackedLongs();

    public abstract void writeMessageArray(ProtoFieldInfo tag, StreamWritable[] cs);

    public abstract void writeMessageListWith(ProtoFieldInfo tag, List list, SerializedSizeWriter messageWriter,
            SlotTableBuffer capabilities) throws IOException;

    public abstract void writeByteStringValue(ProtoFieldInfo tag, ProtoEnumInfo cs);

    public abstract void writeFixed32(ProtoFieldInfo tag, int value);

    public abstract void writeInt64(ProtoFieldInfo tag, long value);

    public abstract void writeBool(ProtoFieldInfo tag, boolean value);

    public abstract void writeBytes(ProtoFieldInfo tag, byte[] value);

    public abstract void writeRawFixed64(long value);

    public abstract void writeDoubleValue(ProtoFieldInfo tag, double value);

    public abstract void writeFixed64(ProtoFieldInfo tag, long value);

    public abstract void writeSInt32(ProtoFieldInfo tag, int value);

    public abstract void writeNamedBytes(String name, byte[] bytes);

    public abstract void writeUtf8(ProtoFieldInfo tag, String value);

    // Length prefix of an embedded message
    public abstract void writeLength(ProtoFieldInfo tag, int encodedSize);

    public abstract void beginMessageList(ProtoFieldInfo tag);

    public abstract void writeUInt32(ProtoFieldInfo tag, int value);

    public abstract void writeListSize(ProtoFieldInfo field, int size);

    // Length prefix of a packed field
    public abstract void writePackedByteLength(ProtoFieldInfo tag, int byteCount);

    public abstract void writeUtf8String(ProtoFieldInfo fieldInfo, String value, int byteCount,
            SlotTableBuffer capabilities);

    public abstract void writeByteArrayRaw(ProtoFieldInfo fieldInfo, byte[] value);

    public abstract void writeStringValue(ProtoFieldInfo tag, String value);

    public abstract void writeRawDouble(double value);

    /**
     * The unchecked cast to T is erased, so any Throwable is rethrown as it is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...), and it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
