/*
 * Protobuf adapter for a metrics export request whose field 1 holds repeated ResourceMetrics.
 * decode collects the field-1 entries in wire order and builds the request from them and the bytes
 * read back after the loop. encode and encodedSize handle the same two parts: the repeated field,
 * then the bytes from req.a().
 */
package unnamed;

import com.squareup.wire.internal.MutableOnWriteList;

import io.opentelemetry.diskbuffering.proto.collector.metrics.v1.ExportMetricsServiceRequest;
import io.opentelemetry.diskbuffering.proto.metrics.v1.ResourceMetrics;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

public final class ExportMetricsServiceRequestAdapter extends ProtoAdapter {
    @Override
    public final Object decode(MultiTypeWrapper reader) throws IOException {
        ByteString unknownFields = ByteString.n;
        MutableOnWriteList metrics = com.squareup.wire.internal.a.d();
        // The value taken before reading tags is passed to readByteString after the loop, so these
        // two calls must stay paired around the loop.
        long token = reader.getSize();
        while (true) {
            int tag = ((ProtoReader) reader.wrapped).nextTag();
            // A tag of -1 ends the message.
            if (tag == -1) {
                break;
            }
            // Any tag other than 1 goes to skipBytes; each field-1 value is appended, so entries
            // keep the order in which they were read.
            if (tag != 1) {
                reader.skipBytes(tag);
                continue;
            }
            metrics.add((ResourceMetrics) ResourceMetrics.w.decode(reader));
        }

        ByteString bytes = reader.readByteString(token);
        bytes.getClass();
        Buffer buffer;
        // With no leftover bytes, unknownFields keeps its initial value and no buffer is created.
        if (bytes.d() > 0) {
            buffer = BufferFactory.create(unknownFields, unknownFields);
            unknownFields = ByteString.n;
            buffer.a0(bytes);
        } else {
            buffer = null;
        }

        return new ExportMetricsServiceRequest(metrics, buffer != null ? buffer.n0(buffer.e) : unknownFields);
    }

    @Override
    public final void encode(TypedDelegate writer, Object value) {
        ExportMetricsServiceRequest req = (ExportMetricsServiceRequest) value;
        // Writes field 1 first and then the bytes from req.a(). encodedSize must add the same two
        // parts: for example, 40 bytes of metrics plus 3 bytes from a() gives 43.
        ResourceMetrics.w.asRepeated().encodeWithTag(writer, 1, req.i);
        writer.writeByteString(req.a());
    }

    @Override
    public final int encodedSize(Object value) {
        ExportMetricsServiceRequest pb = (ExportMetricsServiceRequest) value;
        int metricsSize = ResourceMetrics.w.asRepeated().encodedSizeWithTag(1, pb.i);
        return pb.a().d() + metricsSize;
    }

    public ExportMetricsServiceRequestAdapter(Class type) {
        super(type);
    }
}
