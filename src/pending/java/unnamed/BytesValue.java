/*
 * Wraps a byte array as an OpenTelemetry attribute value of type BYTES, with content-based
 * equality and a Base64 text form. The array is kept as passed, so later writes to it show through
 * every accessor.
 */
package unnamed;

import io.opentelemetry.api.common.ValueType;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Base64;

public final class BytesValue implements AttributeValue {

    public final byte[] bytes;

    public BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final ValueType getType() {
        return ValueType.BYTES;
    }

    @Override
    public final Object getValue() {
        // A new read-only view is made on each call, so callers cannot write through it, though it
        // still reads the live array.
        return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
    }

    @Override
    public final String asBase64() {
        return Base64.getEncoder().encodeToString(bytes);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BytesValue) {
            BytesValue that = (BytesValue) object;
            // Compares contents, not references, matching hashCode, which is also based on
            // contents.
            return Arrays.equals(this.bytes, that.bytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        // For bytes {1, 2, 3} this gives "ValueBytes{AQID}".
        return "ValueBytes{" + asBase64() + "}";
    }
}
