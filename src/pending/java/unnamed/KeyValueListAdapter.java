/*
 * Protobuf adapter for a KeyValueList whose only known field, number 1, is a repeated KeyValue.
 * encode writes those entries under tag 1 and then the preserved unknown-field bytes, and
 * encodedSize adds up the same two parts. decode collects every field-1 entry in order and skips
 * other tags.
 */
package unnamed;

import com.squareup.wire.internal.Internal;
import com.squareup.wire.internal.MutableOnWriteList;

import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue;
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValueList;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

public final class KeyValueListAdapter extends MessageAdapter {
    public KeyValueListAdapter(Class cls) {
        super(cls);
    }

    @Override
    public final int encodedSize(Object o) {
        KeyValueList value = (KeyValueList) o;
        return KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(1, value.values) + value.unknownFields().size();
    }

    @Override
    public final void encode(TypedDelegate writer, Object o) {
        KeyValueList value = (KeyValueList) o;
        KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.values);
        writer.writeByteString(value.unknownFields());
    }

    @Override
    public final KeyValueList decode(MultiTypeWrapper reader) throws IOException {
        ByteString unknownFields = ByteString.EMPTY;
        MutableOnWriteList values = Internal.newMutableList();
        // The reader's size is captured before the loop and used afterwards as the length of the
        // trailing unknown-field bytes to read.
        long size = reader.getSize();
        while (true) {
            // nextTag returns -1 at the end of the message, which ends the loop. Each tag-1
            // occurrence appends one decoded KeyValue, so repeated entries keep their wire order.
            int nextTag = ((TagReader) reader.wrapped).nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag != 1) {
                reader.skipBytes(nextTag);
            } else {
                values.add((KeyValue) KeyValue.ADAPTER.decode(reader));
            }
        }
        ByteString readUnknownFields = reader.readByteString(size);
        Buffer unknownFieldsBuffer;
        // When no unknown bytes were read, the result keeps ByteString.EMPTY; otherwise the bytes
        // are copied through a buffer into the message.
        if (readUnknownFields.size() > 0) {
            unknownFieldsBuffer = CodeHelpers.bufferWith(unknownFields, unknownFields);
            unknownFields = ByteString.EMPTY;
            unknownFieldsBuffer.write(readUnknownFields);
        } else {
            unknownFieldsBuffer = null;
        }
        return new KeyValueList(values, unknownFieldsBuffer != null ? unknownFieldsBuffer.readByteString(unknownFieldsBuffer.size()) : unknownFields);
    }
}
