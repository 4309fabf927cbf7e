/*
 * Computes protobuf wire sizes for fields before they are written, and adds two serialization
 * helpers: grouping spans by resource and scope, and rendering a value through ProtoWriter into a
 * string. Each size method returns the tag size plus the payload size. Scalar fields return 0 for
 * their default value, which matches proto3, where default values are omitted. Message sizes add a
 * varint length prefix to each element's own size().
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public abstract class ProtoSizes {
    /**
     * Size of a fixed 16-byte payload plus its length prefix; sizeOfLongStringField charges this
     * for any non-null string, whatever its length.
     */
    public static final int longLengthPrefixSize = ProtoBufferWriter.computeVarint32Size(16) + 16;
    /**
     * The same for an 8-byte payload, used by sizeOfShortStringField.
     */
    public static final int shortLengthPrefixSize = ProtoBufferWriter.computeVarint32Size(8) + 8;
    /**
     * Shared zero-length array that toUtf8Bytes returns for null or empty input, so those cases
     * allocate nothing.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static IdentityHashMap groupByResourceAndScope(Collection spans, Function getResource, Function getScope, Function getSpan) {
        // The outer map compares resources by identity, so two equal but distinct resource objects
        // form separate groups; each resource maps to scope groups, and each scope group holds a
        // list of spans.
        IdentityHashMap identityHashMap = new IdentityHashMap(8);
        for (Object span : spans) {
            ((List) ((Map) identityHashMap.computeIfAbsent(getResource.apply(span), new TelemetryMapper(1))).computeIfAbsent(getScope.apply(span), new TelemetryMapper(2))).add(getSpan.apply(span));
        }
        return identityHashMap;
    }

    public static String serializeToString(CodedValueBase codedValueBase) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ProtoWriter protoWriter = new ProtoWriter(byteArrayOutputStream);
            try {
                protoWriter.writeValue(codedValueBase);
                protoWriter.close();
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // Strip the first and last byte of the serialized output
                return new String(byteArray, 1, byteArray.length - 2, StandardCharsets.UTF_8);
            } catch (Throwable th) {
                try {
                    protoWriter.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                // The writer is closed on both paths, and a second failure from close is attached
                // to the first as a suppressed exception instead of replacing it.
                throw th;
            }
        } catch (IOException e) {
            // An IOException is rethrown unchecked, so callers need no throws clause.
            throw new UncheckedIOException("Serialization error, this is likely a bug in OpenTelemetry.", e);
        }
    }

    public static int sizeOfBytesField(ProtoFieldInfo protoFieldInfo, byte[] bArr) {
        // An empty array costs nothing, like the other default values.
        if (bArr.length == 0) {
            return 0;
        }
        int i = protoFieldInfo.tagSize;
        int length = bArr.length;
        return StringBuilders2.combineHash(length, length, i);
    }

    public static int sizeOfFixed64Tag(ProtoFieldInfo protoFieldInfo) {
        int i = protoFieldInfo.tagSize;
        int i2 = ProtoBufferWriter.DEFAULT_BUFFER_SIZE;
        // Unlike sizeOfFixed64Field there is no zero check: the result is tagSize plus 8 in every
        // case, for example 9 for tagSize 1.
        return i + 8;
    }

    public static int sizeOfIntField(ProtoFieldInfo protoFieldInfo, ProtoEnumInfo protoEnumInfo) {
        int i = protoEnumInfo.enumNumber;
        if (i == 0) {
            return 0;
        }
        int i2 = protoFieldInfo.tagSize;
        // Non-negative enum numbers use their varint size; negatives are sign-extended to 64 bits
        // and always take 10 varint bytes.
        if (i >= 0) {
            return i2 + ProtoBufferWriter.computeVarint32Size(i);
        }
        int i3 = ProtoBufferWriter.DEFAULT_BUFFER_SIZE;
        return i2 + 10;
    }

    public static int sizeOfLongStringField(ProtoFieldInfo protoFieldInfo, String str) {
        return str == null ? 0 : protoFieldInfo.tagSize + longLengthPrefixSize;
    }

    public static int sizeOfMessageArray(ProtoFieldInfo protoFieldInfo, StreamWritable[] streamWritableArr) {
        int i = protoFieldInfo.tagSize;
        int i2 = 0;
        for (StreamWritable streamWritable : streamWritableArr) {
            int size = streamWritable.size();
            // Each element adds its tag, its varint length prefix and its body; an empty array
            // gives 0.
            i2 += ProtoBufferWriter.computeVarint32Size(size) + i + size;
        }
        return i2;
    }

    public static int sizeOfMessageField(ProtoFieldInfo protoFieldInfo, StreamWritable streamWritable) {
        int size = streamWritable.size();
        return StringBuilders2.combineHash(size, protoFieldInfo.tagSize, size);
    }

    public static int sizeOfMessageList(ProtoFieldInfo protoFieldInfo, List list) {
        int i = protoFieldInfo.tagSize;
        int i2 = 0;
        for (StreamWritable streamWritable : (List<StreamWritable>) list) {
            int size = streamWritable.size();
            // The same per-element sum as sizeOfMessageArray, applied to a List.
            i2 += ProtoBufferWriter.computeVarint32Size(size) + i + size;
        }
        return i2;
    }

    public static int sizeOfShortStringField(ProtoFieldInfo protoFieldInfo, String str) {
        return str == null ? 0 : protoFieldInfo.tagSize + shortLengthPrefixSize;
    }

    public static byte[] toUtf8Bytes(String str) {
        if (str != null && !str.isEmpty()) {
            return str.getBytes(StandardCharsets.UTF_8);
        }
        return EMPTY_BYTES;
    }

    public static int sizeOfFixed64Field(ProtoFieldInfo protoFieldInfo, long j) {
        // Zero is skipped; any other value costs its tag plus 8 bytes.
        if (j == 0) {
            return 0;
        }
        int i = protoFieldInfo.tagSize;
        int i2 = ProtoBufferWriter.DEFAULT_BUFFER_SIZE;
        return i + 8;
    }

    public static int sizeOfVarintField(ProtoFieldInfo protoFieldInfo, int i) {
        if (i == 0) {
            return 0;
        }
        return protoFieldInfo.tagSize + ProtoBufferWriter.computeVarint32Size(i);
    }

    public static int sizeOfFixed32Field(ProtoFieldInfo protoFieldInfo, int i) {
        if (i == 0) {
            return 0;
        }
        int i2 = protoFieldInfo.tagSize;
        int i3 = ProtoBufferWriter.DEFAULT_BUFFER_SIZE;
        // A non-zero value costs its tag plus 4 bytes, so tagSize 2 gives 6.
        return i2 + 4;
    }
}
