/*
 * Collects protobuf bytes for unknown fields, using Wire's field encoding, in an okio Buffer that
 * is created only on the first write and seeded with any bytes already held in unknownBytes.
 * writeVarint and writeBytes append through a TypedDelegate that wraps that buffer. takeByteString
 * drains the buffer into unknownBytes and drops both buffer and writer, so the next write starts a
 * fresh buffer from those bytes.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;

public abstract class UnknownFieldSet {
    /**
     * Null until the first write. While it is non-null, unknownBytes is EMPTY and the real content
     * lives here.
     */
    public transient Buffer buffer;
    public transient TypedDelegate writer;
    public transient ByteString unknownBytes;

    public UnknownFieldSet() {
        ByteString byteString = ByteString.EMPTY;
        this.unknownBytes = byteString;
    }

    public final void writeVarint(int tag, Long varintValue) {
        FieldEncoding fieldEncoding = FieldEncoding.VARINT;
        Buffer buffer = this.buffer;
        if (buffer == null) {
            // Start a buffer that carries over the bytes collected so far.
            Buffer newBuffer = new Buffer();
            this.buffer = newBuffer;
            this.writer = new TypedDelegate(newBuffer);
            TypedDelegate typedDelegate = this.writer;
            ByteString byteString = this.unknownBytes;
            // Seeding the new buffer keeps earlier bytes ahead of new fields; clearing
            // unknownBytes keeps them from being counted twice.
            typedDelegate.writeBytes(byteString);
            this.unknownBytes = ByteString.EMPTY;
        }
        FieldAdapter adapter = fieldEncoding.rawProtoAdapter();
        TypedDelegate typedDelegate2 = this.writer;
        // Writes the tag and value as a varint-encoded field through the raw VARINT adapter.
        adapter.encodeWithTag(typedDelegate2, tag, varintValue);
    }

    public final void writeBytes(ByteString byteString) {
        // Empty input is ignored and does not create a buffer.
        if (byteString.size() > 0) {
            Buffer buffer = this.buffer;
            if (buffer == null) {
                Buffer newBuffer = new Buffer();
                this.buffer = newBuffer;
                this.writer = new TypedDelegate(newBuffer);
                TypedDelegate typedDelegate = this.writer;
                ByteString byteString2 = this.unknownBytes;
                typedDelegate.writeBytes(byteString2);
                this.unknownBytes = ByteString.EMPTY;
            }
            // The bytes are copied as they are, with no tag added, so byteString must already hold
            // encoded fields.
            TypedDelegate typedDelegate2 = this.writer;
            ((BufferedSink) typedDelegate2.target).write(byteString);
        }
    }

    public final ByteString takeByteString() {
        Buffer buffer = this.buffer;
        if (buffer != null) {
            // Reads the entire buffer, leaving it empty, and the result replaces unknownBytes.
            this.unknownBytes = buffer.readByteString(buffer.size());
            this.buffer = null;
            this.writer = null;
        }
        // If nothing was written since the last call, the stored bytes are returned unchanged; a
        // fresh instance returns EMPTY.
        return this.unknownBytes;
    }
}
