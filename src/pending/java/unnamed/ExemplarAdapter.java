/*
 * Encodes, sizes and decodes Exemplar messages for protobuf. encodedSize and encode cover the same
 * fields under the same conditions: tag 7 repeated KeyValue entries, tag 2 uint64, tags 4 and 5
 * bytes, tag 3 double and tag 6 int64, followed by the raw bytes of exemplar.a(). decode reads
 * tags until nextTag returns -1. It fills defaults for fields that never appear, so zero and empty
 * values survive a round trip.
 */
package unnamed;

import com.squareup.wire.internal.MutableOnWriteList;

import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue;
import io.opentelemetry.diskbuffering.proto.metrics.v1.Exemplar;

import java.io.IOException;
import java.util.Objects;

import okio.Buffer;
import okio.ByteString;

public final class ExemplarAdapter extends ProtoAdapter {
    public ExemplarAdapter(Class cls) {
        super(cls);
    }

    @Override
    public final int encodedSize(Object obj) {
        Exemplar exemplar = (Exemplar) obj;
        // The sum must equal the bytes that encode writes. When n is 0, or v or w equals
        // ByteString.EMPTY, that field adds nothing here, just as encode skips it, and a().size()
        // counts the bytes appended last.
        return KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(7, exemplar.i) + (!Objects.equals(exemplar.v, ByteString.EMPTY) ? ProtoAdapter.bytesAdapter.encodedSizeWithTag(4, exemplar.v) : 0) + (!Objects.equals(exemplar.w, ByteString.EMPTY) ? ProtoAdapter.bytesAdapter.encodedSizeWithTag(5, exemplar.w) : 0) + ProtoAdapter.doubleAdapter.encodedSizeWithTag(3, exemplar.x) + ProtoAdapter.int64Adapter.encodedSizeWithTag(6, exemplar.y) + (!Long.valueOf(exemplar.n).equals(0L) ? ProtoAdapter.uint64Adapter.encodedSizeWithTag(2, Long.valueOf(exemplar.n)) : 0) + exemplar.a().size();
    }

    @Override
    public final void encode(TypedDelegate writer, Object obj) {
        Exemplar exemplar = (Exemplar) obj;
        // Fields go out in the order 7, 2, 4, 5, 3, 6. Protobuf readers accept fields in any
        // order, and decode here matches each field by its tag, not its position.
        KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 7, exemplar.i);
        if (!Long.valueOf(exemplar.n).equals(0L)) {
            ProtoAdapter.uint64Adapter.encodeWithTag(writer, 2, Long.valueOf(exemplar.n));
        }
        if (!Objects.equals(exemplar.v, ByteString.EMPTY)) {
            ProtoAdapter.bytesAdapter.encodeWithTag(writer, 4, exemplar.v);
        }
        if (!Objects.equals(exemplar.w, ByteString.EMPTY)) {
            ProtoAdapter.bytesAdapter.encodeWithTag(writer, 5, exemplar.w);
        }
        ProtoAdapter.doubleAdapter.encodeWithTag(writer, 3, exemplar.x);
        ProtoAdapter.int64Adapter.encodeWithTag(writer, 6, exemplar.y);
        writer.writeByteString(exemplar.a());
    }

    @Override
    public final Object decode(MultiTypeWrapper reader) throws IOException {
        ByteString empty = ByteString.EMPTY;
        MutableOnWriteList attributes = com.squareup.wire.internal.a.d();
        // The value taken before reading tags is handed to readByteString after the loop. The
        // bytes it returns are kept as the unknown-field bytes of the result.
        long token = reader.getSize();
        ProtoReader protoReader = (ProtoReader) reader.wrapped;
        long time = 0L;
        ByteString secondBytes = empty;
        Double doubleValue = null;
        Long longValue = null;
        Buffer buffer = null;
        ByteString firstBytes = secondBytes;
        while (true) {
            int tag = protoReader.nextTag();
            if (tag == -1) {
                break;
            }
            PrimitiveProtoAdapter bytesAdapter = ProtoAdapter.bytesAdapter;
            switch (tag) {
                case 2:
                    ProtoAdapter.uint64Adapter.getClass();
                    // The uint64 field is read directly as a 64-bit varint rather than through the
                    // adapter's decode.
                    time = protoReader.readVarint64();
                    continue;
                case 3:
                    // the double and long values exclude each other
                    doubleValue = (Double) ProtoAdapter.doubleAdapter.decode(reader);
                    longValue = null;
                    continue;
                case 4:
                    firstBytes = (ByteString) bytesAdapter.decode(reader);
                    continue;
                case 5:
                    secondBytes = (ByteString) bytesAdapter.decode(reader);
                    continue;
                case 6:
                    ProtoAdapter.int64Adapter.getClass();
                    // Tags 3 and 6 replace each other. If the input has tag 3 and then tag 6, the
                    // result has longValue set and doubleValue null.
                    longValue = protoReader.readVarint64();
                    doubleValue = null;
                    continue;
                case 7:
                    // Each tag 7 entry is appended, so attributes keep their input order and every
                    // repeat is kept.
                    attributes.add((KeyValue) KeyValue.ADAPTER.decode(reader));
                    continue;
                default:
                    reader.skipBytes(tag);
                    continue;
            }
        }
        ByteString unknownFields = reader.readByteString(token);
        // A Buffer is made only when unknown bytes exist; otherwise the result gets
        // ByteString.EMPTY as its last argument.
        if (unknownFields.size() > 0) {
            buffer = CodeHelpers.createBuffer(empty, empty);
            empty = ByteString.EMPTY;
            buffer.write(unknownFields);
        }
        return new Exemplar(attributes, time, firstBytes, secondBytes, doubleValue, longValue, buffer != null ? buffer.readByteString(buffer.size()) : empty);
    }
}
