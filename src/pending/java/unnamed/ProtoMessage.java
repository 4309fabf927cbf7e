/*
 * An immutable protobuf message for a metric data point. Its constructor computes the encoded size
 * up front and hands it to CodedValueBase, and writeContents later writes the same fields. The
 * size terms and the writes must stay in step: min depends on hasWeight, max on hasRatio, and
 * bucket counts on a non-empty list in both places. weight goes to the sum field, ratio to min,
 * threshold to max, values to bucket counts and labels to explicit bounds.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage extends CodedValueBase {
    public final long timestamp;
    public final long durationNanos;
    public final long sequence;
    public final double weight;
    public final boolean hasWeight;
    public final double ratio;
    public final boolean hasRatio;
    public final double threshold;
    public final List values;
    public final List labels;
    public final Exemplar[] links;
    public final TraceMessage[] entries;

    public ProtoMessage(long timestamp, long durationNanos, long sequence, double weight, boolean hasWeight, double ratio, boolean hasRatio, double threshold, List values, List labels, Exemplar[] links, TraceMessage[] entries) {
        // Sum, min and max contribute only a tag-size term for their field. Each non-empty list
        // passes size * 8 twice with its field's tagSize, e.g. three values pass 24 and 24, and an
        // empty list adds 0.
        super(ProtoSizes.sizeOfFixed64Field(MetricDataFields.startTimeField, timestamp) +
                ProtoSizes.sizeOfFixed64Field(MetricDataFields.timeField, durationNanos) +
                ProtoSizes.sizeOfFixed64Field(MetricDataFields.countField, sequence) +
                ProtoSizes.sizeOfFixed64Tag(MetricDataFields.sumField) +
                (hasWeight ? ProtoSizes.sizeOfFixed64Tag(MetricDataFields.minField) : 0) +
                (hasRatio ? ProtoSizes.sizeOfFixed64Tag(MetricDataFields.maxField) : 0) +
                (values.size() == 0 ? 0 : ConcatFormatter.combineHash(values.size() * 8, values.size() * 8, MetricDataFields.bucketCountsField.tagSize)) +
                (labels.size() == 0 ? 0 : ConcatFormatter.combineHash(labels.size() * 8, labels.size() * 8, MetricDataFields.explicitBoundsField.tagSize)) +
                ProtoSizes.sizeOfMessageArray(MetricDataFields.exemplarsField, links) +
                ProtoSizes.sizeOfMessageArray(MetricDataFields.attributesField, entries));
        this.timestamp = timestamp;
        this.durationNanos = durationNanos;
        this.sequence = sequence;
        this.weight = weight;
        this.hasWeight = hasWeight;
        this.ratio = ratio;
        this.hasRatio = hasRatio;
        this.threshold = threshold;
        this.values = values;
        this.labels = labels;
        this.links = links;
        this.entries = entries;
    }

    @Override
    public final void writeContents(AbstractProtoWriter writer) {
        // timestamp, durationNanos and sequence go to the start time, time and count fields
        // through writeInt64Optional.
        writer.writeInt64Optional(MetricDataFields.startTimeField, timestamp);
        writer.writeInt64Optional(MetricDataFields.timeField, durationNanos);
        writer.writeInt64Optional(MetricDataFields.countField, sequence);
        writer.writeDoubleValue(MetricDataFields.sumField, weight);
        // ratio is written only when hasWeight is set, and threshold only when hasRatio is set,
        // matching the guarded size terms in the constructor.
        if (hasWeight) {
            writer.writeDoubleValue(MetricDataFields.minField, ratio);
        }
        if (hasRatio) {
            writer.writeDoubleValue(MetricDataFields.maxField, threshold);
        }
        ProtoFieldInfo field = MetricDataFields.bucketCountsField;
        long[] longArray = ComposeHelpers2.toLongArray(values);
        // An empty values list writes nothing for bucket counts, matching its 0 size term.
        // Otherwise a length header comes first, then each element, and the sequence ends with
        // endPackedDoubles.
        if (longArray.length != 0) {
            writer.writeListSize(field, longArray.length);
            for (long l : longArray) {
                writer.writeRawVarint64(l);
            }
            writer.endPackedDoubles();
        }
        // Explicit bounds, exemplars and attributes are written by writer helpers that take the
        // whole list or array.
        writer.writePackedDoubles(MetricDataFields.explicitBoundsField, labels);
        writer.writeMessageArray(MetricDataFields.exemplarsField, links);
        writer.writeMessageArray(MetricDataFields.attributesField, entries);
    }
}
