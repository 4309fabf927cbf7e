/*
 * Wire ProtoAdapter for the OpenTelemetry Gauge message, whose only known field is the repeated
 * data_points under tag 1. encodedSize and encode both use NumberDataPoint.ADAPTER in repeated
 * form and add the stored unknown-field bytes. decode collects each tag-1 entry into a list and
 * passes any other tag to skipBytes. It then builds a Gauge from the list and the unknown bytes it
 * read.
 */
package unnamed;

import com.squareup.wire.internal.MutableOnWriteList;

import io.opentelemetry.diskbuffering.proto.metrics.v1.Gauge;
import io.opentelemetry.diskbuffering.proto.metrics.v1.NumberDataPoint;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

public final class GaugeAdapter extends ProtoAdapter {
    public GaugeAdapter(Class cls) {
        super(cls);
    }

    @Override
    public final int encodedSize(Object obj) {
        Gauge gauge = (Gauge) obj;
        int pointsSize = NumberDataPoint.ADAPTER.asRepeated().encodedSizeWithTag(1, gauge.data_points);
        // The size is the tagged size of all points plus the length of the raw unknown-field
        // bytes, matching what encode writes.
        return gauge.unknownFields().size() + pointsSize;
    }

    @Override
    public final void encode(TypedDelegate typedDelegate, Object obj) {
        Gauge gauge = (Gauge) obj;
        NumberDataPoint.ADAPTER.asRepeated().encodeWithTag(typedDelegate, 1, gauge.data_points);
        // Unknown fields are written after the points, so bytes kept from a decode are sent out
        // again unchanged.
        typedDelegate.writeByteString(gauge.unknownFields());
    }

    @Override
    public final Object decode(MultiTypeWrapper versionedWrapper) throws IOException {
        ByteString byteString = ByteString.EMPTY;
        MutableOnWriteList list = com.squareup.wire.internal.a.d();
        long size = versionedWrapper.getSize();
        while (true) {
            // nextTag returns -1 at the end of the message, which ends the loop; tag 1 and every
            // other tag are handled below.
            int tag = ((ProtoReader) versionedWrapper.wrapped).nextTag();
            if (tag == -1) {
                break;
            }
            if (tag != 1) {
                versionedWrapper.skipBytes(tag);
            } else {
                list.add(NumberDataPoint.ADAPTER.decode(versionedWrapper));
            }
        }
        // size was captured before the loop, and this call yields the unknown-field bytes that go
        // into the Gauge.
        ByteString unknownFields = versionedWrapper.readByteString(size);
        Buffer buffer;
        // Non-empty unknown bytes are written into a buffer and read back as a ByteString;
        // otherwise the empty ByteString is used.
        if (unknownFields.size() > 0) {
            buffer = BufferUtils.newBuffer(byteString, byteString);
            byteString = ByteString.EMPTY;
            buffer.write(unknownFields);
        } else {
            buffer = null;
        }
        return new Gauge(list, buffer != null ? buffer.readByteString(buffer.size()) : byteString);
    }
}
