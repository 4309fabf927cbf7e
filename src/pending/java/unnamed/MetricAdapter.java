/*
 * Protobuf adapter for Metric messages that decodes one field at a time from a tag stream, reports
 * the encoded size and encodes. Name, description and unit default to empty strings and are left
 * out on write when empty. Metadata is a repeated field. Gauge, sum, histogram, exponential
 * histogram and summary act as a one-of, where the member decoded last wins. Unrecognised fields
 * become the message's unknown-field bytes and are written out last.
 */
package unnamed;

import com.squareup.wire.internal.MutableOnWriteList;

import io.opentelemetry.diskbuffering.proto.common.v1.KeyValue;
import io.opentelemetry.diskbuffering.proto.metrics.v1.ExponentialHistogram;
import io.opentelemetry.diskbuffering.proto.metrics.v1.Gauge;
import io.opentelemetry.diskbuffering.proto.metrics.v1.Histogram;
import io.opentelemetry.diskbuffering.proto.metrics.v1.Metric;
import io.opentelemetry.diskbuffering.proto.metrics.v1.Sum;
import io.opentelemetry.diskbuffering.proto.metrics.v1.Summary;

import java.io.IOException;
import java.util.Objects;

import okio.Buffer;
import okio.ByteString;

public final class MetricAdapter extends ProtoAdapter {
    public MetricAdapter(Class cls) {
        super(cls);
    }

    @Override
    public final Object decode(MultiTypeWrapper reader) throws IOException {
        ByteString input = ByteString.EMPTY;
        String name = "";
        String description = "";
        String unit = "";
        // Collects one KeyValue per tag-12 occurrence, so an absent field leaves an empty list,
        // not null.
        MutableOnWriteList<KeyValue> metadata = com.squareup.wire.internal.a.d();
        Gauge gauge = null;
        Sum sum = null;
        Histogram histogram = null;
        ExponentialHistogram exponential_histogram = null;
        Summary summary = null;
        // This value is handed back to readByteString once the message ends, to fetch the
        // unknown-field bytes for this message.
        long token = reader.getSize();
        ProtoSource source = (ProtoSource) reader.delegate;
        while (true) {
            // -1 marks the end of the message; any other value is a field number.
            int iNextTag = source.nextTag();
            if (iNextTag == -1) {
                ByteString unknownFields = reader.readByteString(token);
                Buffer buffer;
                // A buffer is built only when unknown bytes exist. When there are none, the Metric
                // gets input, which at this point is still ByteString.EMPTY.
                if (unknownFields.size() > 0) {
                    buffer = UnknownFieldsHelpers.newBuffer(input, input);
                    input = ByteString.EMPTY;
                    buffer.write(unknownFields);
                } else {
                    buffer = null;
                }
                // Fields that never appeared keep their defaults: empty strings, an empty metadata
                // list and null for every one-of member.
                return new Metric(name, description, unit, metadata, gauge, sum, histogram, exponential_histogram, summary, (buffer == null ? input : buffer.readByteString(buffer.size())));
            }
            switch (iNextTag) {
                case 1:
                    name = source.readString();
                    break;
                case 2:
                    description = source.readString();
                    break;
                case 3:
                    unit = source.readString();
                    break;
                // Each one-of member clears the other four. For example, a stream with tag 7
                // followed by tag 5 yields a Metric holding only the gauge, with sum null.
                case 5:
                    gauge = (Gauge) Gauge.ADAPTER.decode(reader);
                    sum = null;
                    histogram = null;
                    exponential_histogram = null;
                    summary = null;
                    break;
                case 7:
                    sum = (Sum) Sum.ADAPTER.decode(reader);
                    gauge = null;
                    histogram = null;
                    exponential_histogram = null;
                    summary = null;
                    break;
                case 9:
                    histogram = (Histogram) Histogram.ADAPTER.decode(reader);
                    gauge = null;
                    sum = null;
                    exponential_histogram = null;
                    summary = null;
                    break;
                case 10:
                    exponential_histogram = (ExponentialHistogram) ExponentialHistogram.ADAPTER.decode(reader);
                    gauge = null;
                    sum = null;
                    histogram = null;
                    summary = null;
                    break;
                case 11:
                    summary = (Summary) Summary.ADAPTER.decode(reader);
                    gauge = null;
                    sum = null;
                    histogram = null;
                    exponential_histogram = null;
                    break;
                // Repeats append in wire order.
                case 12:
                    metadata.add((KeyValue) KeyValue.ADAPTER.decode(reader));
                    break;
                // Any other field number, such as 4, 6 or 8, is not decoded here and goes to
                // skipBytes instead.
                default:
                    reader.skipBytes(iNextTag);
                    break;
            }
        }
    }

    @Override
    public final int encodedSize(Object o) {
        Metric value = (Metric) o;
        String name = value.name;
        String unit = value.unit;
        String description = value.description;
        // This sum must match what encode writes. Each string counts only when it is non-empty,
        // exactly as encode decides, and the unknown-field bytes add their raw length.
        return value.unknownFields().size() + Summary.ADAPTER.encodedSizeWithTag(11, value.summary) + ExponentialHistogram.ADAPTER.encodedSizeWithTag(10, value.exponential_histogram) + Histogram.ADAPTER.encodedSizeWithTag(9, value.histogram) + Sum.ADAPTER.encodedSizeWithTag(7, value.sum) + Gauge.ADAPTER.encodedSizeWithTag(5, value.gauge) + KeyValue.ADAPTER.asRepeated().encodedSizeWithTag(12, value.metadata) + (!Objects.equals(unit, "") ? ProtoAdapter.STRING.encodedSizeWithTag(3, unit) : 0) + (!Objects.equals(description, "") ? ProtoAdapter.STRING.encodedSizeWithTag(2, description) : 0) + (!Objects.equals(name, "") ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0);
    }

    @Override
    public final void encode(TypedDelegate writer, Object value) {
        Metric metric = (Metric) value;
        String name = metric.name;
        String unit = metric.unit;
        String description = metric.description;
        // Empty strings are omitted, and decode restores an omitted string as "", so an empty
        // value round-trips unchanged.
        if (!Objects.equals(name, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, metric.name);
        }
        if (!Objects.equals(description, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 2, description);
        }
        if (!Objects.equals(unit, "")) {
            ProtoAdapter.STRING.encodeWithTag(writer, 3, unit);
        }
        // Metadata (tag 12) is written before tags 5 to 11. decode accepts fields in any order, so
        // this ordering does not affect reading.
        KeyValue.ADAPTER.asRepeated().encodeWithTag(writer, 12, metric.metadata);
        Gauge.ADAPTER.encodeWithTag(writer, 5, metric.gauge);
        Sum.ADAPTER.encodeWithTag(writer, 7, metric.sum);
        Histogram.ADAPTER.encodeWithTag(writer, 9, metric.histogram);
        ExponentialHistogram.ADAPTER.encodeWithTag(writer, 10, metric.exponential_histogram);
        Summary.ADAPTER.encodeWithTag(writer, 11, metric.summary);
        // Unknown-field bytes kept by decode are written last, as they are.
        writer.writeByteString(metric.unknownFields());
    }
}
