/*
 * A Wire protobuf adapter for OpenTelemetry NumberDataPoint messages: c decodes, e encodes and g
 * computes the encoded size. Decoding reads tags until -1 and collects scalars, repeated
 * attributes and exemplars. Bytes for unrecognised tags are kept as unknown fields. The value is a
 * oneof of field 4 (double) and field 6 (integer), and reading either one clears the other.
 * Encoding and sizing both leave out time and flags when they are zero, and g makes the same field
 * choices as e.
 */
package unnamed;

import com.squareup.wire.internal.MutableOnWriteList;

import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue;
import io.opentelemetry.diskbuffering.proto.metrics.v1.Exemplar;
import io.opentelemetry.diskbuffering.proto.metrics.v1.NumberDataPoint;

import java.io.IOException;
import java.util.List;

import okio.Buffer;
import okio.ByteString;

public final class NumberDataPointAdapter extends koc {

    public NumberDataPointAdapter(Class cls) {
        super(cls);
    }

    @Override
    public final Object c(jq7 reader) throws IOException {
        // Fields absent from the input keep these defaults: zero for times and flags, null for
        // both value forms, and empty lists.
        long timeUnixNano = 0L;
        long startTimeUnixNano = 0;
        Double asDouble = null;
        int flags = 0;
        Long asInt = null;
        ByteString unknownFields = ByteString.n;
        MutableOnWriteList attributes = com.squareup.wire.internal.a.d();
        MutableOnWriteList exemplars = com.squareup.wire.internal.a.d();
        // The token from reader.B() is handed back to reader.C once the tags run out, to get the
        // bytes of any skipped fields.
        long token = reader.B();
        rj1 protoReader = (rj1) reader.e;
        while (true) {
            int tag = protoReader.g();
            // A tag of -1 marks the end of the message and leads to building the result.
            if (tag != -1) {
                pb6 longAdapter = koc.n;
                switch (tag) {
                    case 2:
                        longAdapter.getClass();
                        timeUnixNano = protoReader.j();
                        break;
                    case 3:
                        longAdapter.getClass();
                        startTimeUnixNano = protoReader.j();
                        break;
                    case 4:
                        asDouble = (Double) koc.p.c(reader);
                        // Because each value form clears the other, the last one read wins. For
                        // example, field 4 followed by field 6 leaves asInt set and asDouble null.
                        asInt = null;
                        break;
                    case 5:
                        exemplars.add((Exemplar) Exemplar.z.c(reader));
                        break;
                    case 6:
                        koc.o.getClass();
                        asInt = protoReader.j();
                        asDouble = null;
                        break;
                    case 7:
                        attributes.add((KeyValue) KeyValue.w.c(reader));
                        break;
                    case 8:
                        koc.i.getClass();
                        flags = protoReader.m();
                        break;
                    default:
                        // Any tag not in 2 to 8 is handed to reader.Q instead of being dropped
                        // silently, so its bytes can end up in the unknown fields.
                        reader.Q(tag);
                        break;
                }
            } else {
                ByteString unknownFieldBytes = reader.C(token);
                unknownFieldBytes.getClass();
                Buffer buffer;
                // A buffer is built only when skipped bytes exist; otherwise unknownFields stays
                // empty.
                if (unknownFieldBytes.d() > 0) {
                    buffer = b33.v(unknownFields, unknownFields);
                    unknownFields = ByteString.n;
                    buffer.a0(unknownFieldBytes);
                } else {
                    buffer = null;
                }
                if (buffer != null) {
                    unknownFields = buffer.n0(buffer.e);
                }
                return new NumberDataPoint(attributes, timeUnixNano, startTimeUnixNano, exemplars, flags, asDouble, asInt, unknownFields);
            }
        }
    }

    @Override
    public final void e(bj9 writer, Object dataPoint) {
        NumberDataPoint point = (NumberDataPoint) dataPoint;
        b3d attributeList = KeyValue.w.b();
        List attributes = point.i;
        // Fields are written in the order 7, 2, 3, 5, 8, 4, 6, with unknown fields appended last.
        attributeList.f(writer, 7, attributes);
        Long timestamp = point.n;
        // Zero times and zero flags are left out of the output, as proto3 does for default
        // scalars, so a decoder reads them back as 0.
        if (!timestamp.equals(0L)) {
            koc.n.f(writer, 2, timestamp);
        }
        long startTime = point.v;
        if (!Long.valueOf(startTime).equals(0L)) {
            koc.n.f(writer, 3, Long.valueOf(startTime));
        }
        b3d eventList = Exemplar.z.b();
        List events = point.w;
        eventList.f(writer, 5, events);
        int flags = point.x;
        if (!Integer.valueOf(flags).equals(0)) {
            koc.i.f(writer, 8, Integer.valueOf(flags));
        }
        Double asDouble = point.y;
        // Both value forms are always passed to their adapters, so any decision about leaving one
        // out belongs to those adapters.
        koc.p.f(writer, 4, asDouble);
        Long asInt = point.z;
        koc.o.f(writer, 6, asInt);
        writer.F(point.a());
    }

    @Override
    public final int g(Object dataPoint) {
        NumberDataPoint point = (NumberDataPoint) dataPoint;
        b3d attributeList = KeyValue.w.b();
        List attributes = point.i;
        // Each term below matches one write in e: the same field numbers and the same zero checks,
        // so the total equals the encoded length.
        int attributesSize = attributeList.h(7, attributes);

        // Sizes of the remaining fields; zero-valued scalars are skipped
        long timeUnixNano = point.n;
        // A zero time costs zero bytes here, just as e writes nothing for it.
        int timeUnixNanoSize = (timeUnixNano == 0) ? 0 : koc.n.h(2, Long.valueOf(timeUnixNano));

        long startTimeUnixNano = point.v;
        int startTimeUnixNanoSize = (startTimeUnixNano == 0) ? 0 : koc.n.h(3, Long.valueOf(startTimeUnixNano));

        int exemplarsSize = Exemplar.z.b().h(5, point.w);

        int flags = point.x;
        int flagsSize = (flags == 0) ? 0 : koc.i.h(8, Integer.valueOf(flags));

        int asDoubleSize = koc.p.h(4, point.y);
        int asIntSize = koc.o.h(6, point.z);

        // Calculate size of unknown fields
        int unknownFieldsSize = point.a().d();

        // Sum up all the sizes
        int totalSize = attributesSize + timeUnixNanoSize + startTimeUnixNanoSize + exemplarsSize + flagsSize
                + asDoubleSize + asIntSize + unknownFieldsSize;

        return totalSize;
    }
}
