/*
 * One Function whose behavior is fixed by the mode passed to the constructor. apply switches on
 * that mode and casts its argument to the type the chosen branch expects, so an argument of
 * another type throws ClassCastException. The branches read a span's resource, return fresh empty
 * containers, check HTTP retries from the status code and the Retry-After header, turn hex strings
 * into byte arrays, and build protobuf marshalers for log records, metrics and spans. Other
 * branches make small conversions to strings and booleans. Any mode not listed, including a
 * negative one, lowercases a String.
 */
package unnamed;

import com.launchdarkly.sdk.LDContext;

import io.opentelemetry.sdk.metrics.data.MetricDataType;

import java.time.Duration;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalLong;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import okhttp3.Response;

public final class TelemetryMapper implements Function {
    /**
     * Selects the branch that apply runs; values 0 to 17 each have their own case.
     */
    public final int mode;

    public TelemetryMapper(int mode) {
        this.mode = mode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((SpanData) obj).getResource();
            case 1: {
                ResourceInfo resource = (ResourceInfo) obj;
                // The argument is only cast. Each call returns a new empty IdentityHashMap with an
                // expected maximum size of 8, whose keys match by reference rather than by equals.
                return new IdentityHashMap<>(8);
            }
            case 2: {
                ScopeInfo scopeInfo = (ScopeInfo) obj;
                // As in mode 1, the input is only cast, and each call gets its own new list.
                return new ArrayList<>();
            }
            case 3: {
                Response response = (Response) obj;
                // The status code is boxed and the result is a Boolean that is true only when the
                // code is in RETRYABLE_STATUS_CODES.
                return RetryStatusCodes.RETRYABLE_STATUS_CODES.contains(response.code());
            }
            case 4: {
                // Returns an OptionalLong delay in nanoseconds. It is empty when the header is
                // missing, negative or unparseable. For example, "120" gives 120,000,000,000.
                String retryAfter = ((Response) obj).header("Retry-After");
                Set retryableCodes = RetryStatusCodes.RETRYABLE_STATUS_CODES;
                // The current time is taken once, so a date in the header is measured against the
                // moment apply runs.
                Instant instant = Instant.now();
                OptionalLong delay;
                if (retryAfter == null) {
                    delay = OptionalLong.empty();
                } else {
                    try {
                        // A number too large for a long throws NumberFormatException here. It then
                        // fails date parsing as well and ends as empty.
                        long seconds = Long.parseLong(retryAfter);
                        if (seconds < 0L) {
                            delay = OptionalLong.empty();
                        } else {
                            // toNanos saturates at Long.MAX_VALUE instead of overflowing, so a
                            // huge but valid seconds value still gives a positive delay.
                            delay = OptionalLong.of(TimeUnit.SECONDS.toNanos(seconds));
                        }
                    } catch (NumberFormatException e) {
                        // the header may also carry an HTTP date instead of seconds
                        try {
                            // A date already in the past gives a negative duration, which Math.max
                            // turns into a delay of 0.
                            delay = OptionalLong.of(Math.max(0L,
                                    Duration.between(instant,
                                    ZonedDateTime.parse(retryAfter, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant())
                                    .toNanos()));
                        } catch (DateTimeParseException | ArithmeticException e1) {
                            delay = OptionalLong.empty();
                        }
                    }
                }
                return delay;
            }
            case 5: {
                LDContext context = (LDContext) obj;
                // Each call wraps the given context in a new FlagUsageRecorder.
                return new FlagUsageRecorder(context);
            }
            case 6: {
                String hex = (String) obj;
                byte[] bytes = new byte[16];
                // A 32-character hex string fills 16 bytes, two characters per byte.
                Conversions.hexStringToByteArray(hex, 32, bytes);
                return bytes;
            }
            case 7: {
                String hex = (String) obj;
                byte[] bytes = new byte[8];
                // Same conversion as mode 6, with 16 characters filling 8 bytes.
                Conversions.hexStringToByteArray(hex, 16, bytes);
                return bytes;
            }
            case 8: {
                LogRecord2 log = (LogRecord2) obj;
                // Builds a LogRecordMarshaler from a log record, turning its text fields into
                // UTF-8 bytes first.
                TraceMessage[] attributes = TraceMessage.fromAttributes(log.getAttributes());
                int size = log.getAttributes().size();
                // Without a span context, null is passed on instead of a marshaler.
                Marshaler spanContext = log.getSpanContext() == null ? null : ModifierChain.toMarshaler(log.getSpanContext());
                HexCredentials body = log.getBody();
                long observedTimestampNanos = log.getObservedTimestampNanos();
                long timestampNanos = log.getTimestampNanos();
                ProtoEnumInfo severity = LogRecordMarshaler.severityOf(log.getSeverity());
                byte[] severityText = ProtoSizes.utf8Bytes(log.getSeverityText());
                int droppedCount = log.getSeverityNumber() - size;
                HexByte flags = body.getFlags();
                // all-zero ids stand for an absent id
                String token = body.getToken().equals("00000000000000000000000000000000") ? null : body.getToken();
                String code = !body.getCode().equals("0000000000000000") ? body.getCode() : null;
                byte[] eventName = ProtoSizes.utf8Bytes(log.getEventName());
                return new LogRecordMarshaler(observedTimestampNanos, timestampNanos, severity, severityText, spanContext, attributes, droppedCount, flags, token, code, eventName);
            }
            case 9: {
                MetricData2 metricData = (MetricData2) obj;
                // Converts a metric into a MetricMarshaler. The name, description and unit become
                // UTF-8 bytes, and the switch below builds the data marshaler and kind for each
                // type.
                byte[] name = ProtoSizes.utf8Bytes(metricData.getName());
                byte[] description = ProtoSizes.utf8Bytes(metricData.getDescription());
                byte[] unit = ProtoSizes.utf8Bytes(metricData.getUnit());
                Marshaler dataMarshaler;
                MetricKind kind;
                // Cases are chosen by the enum's ordinal, so they rely on the declaration order of
                // MetricDataType. Each case checks the type again and uses an EMPTY data set on a
                // mismatch, which gives zero points instead of a wrong cast.
                switch (metricData.getType().ordinal()) {
                    case 0: {
                        // Long and double gauges both become a PointsMarshaler of number points
                        // with kind GAUGE.
                        NumberPointMarshaler[] points = NumberPointMarshaler.createArray((metricData.getType() == MetricDataType.LONG_GAUGE ? (GaugeData) metricData.getData()
                                : GaugeData.EMPTY).points);
                        dataMarshaler = new PointsMarshaler(points);
                        kind = MetricTypes.GAUGE;
                        break;
                    }
                    case 1: {
                        NumberPointMarshaler[] points = NumberPointMarshaler.createArray((metricData.getType() == MetricDataType.DOUBLE_GAUGE ? (GaugeData) metricData.getData()
                                : GaugeData.EMPTY).points);
                        dataMarshaler = new PointsMarshaler(points);
                        kind = MetricTypes.GAUGE;
                        break;
                    }
                    case 2: {
                        SumData data;
                        if (metricData.getType() == MetricDataType.LONG_SUM) {
                            data = (SumData) metricData.getData();
                        } else {
                            data = SumData.EMPTY;
                        }
                        NumberPointMarshaler[] points = NumberPointMarshaler.createArray(data.points);
                        // Sums also carry the temporality and the monotonic flag. Long and double
                        // sums are handled the same way.
                        ProtoEnumInfo temporality = MetricEnums.temporalityOf(data.temporality);
                        boolean monotonic = data.monotonic;
                        dataMarshaler = new SumMarshaler(points, temporality, monotonic);
                        kind = MetricTypes.SUM;
                        break;
                    }
                    case 3: {
                        SumData data;
                        if (metricData.getType() == MetricDataType.DOUBLE_SUM) {
                            data = (SumData) metricData.getData();
                        } else {
                            data = SumData.EMPTY;
                        }
                        NumberPointMarshaler[] points = NumberPointMarshaler.createArray(data.points);
                        ProtoEnumInfo temporality = MetricEnums.temporalityOf(data.temporality);
                        boolean monotonic = data.monotonic;
                        dataMarshaler = new SumMarshaler(points, temporality, monotonic);
                        kind = MetricTypes.SUM;
                        break;
                    }
                    case 4: {
                        Collection summaryPoints = (metricData.getType() == MetricDataType.SUMMARY ? (SummaryData) metricData.getData() : SummaryData.EMPTY).points;
                        // The array is sized from the collection and filled in iteration order,
                        // with index counting up from 0.
                        SummaryPointMarshaler[] pointMarshalers = new SummaryPointMarshaler[summaryPoints.size()];
                        int index = 0;
                        for (SummaryPoint point : (Collection<SummaryPoint>) summaryPoints) {
                            int next = index + 1;
                            ArrayList quantiles = point.quantiles;
                            int size = quantiles.size();
                            // Each point's quantiles become QuantileMarshalers in list order; an
                            // empty list gives an empty array.
                            QuantileMarshaler[] quantileMarshalers = new QuantileMarshaler[size];
                            for (int j = 0; j < size; j++) {
                                QuantileValue quantile = (QuantileValue) quantiles.get(j);
                                double quantileRank = quantile.quantile;
                                double value = quantile.value;
                                quantileMarshalers[j] = new QuantileMarshaler(quantileRank, value);
                            }
                            TraceMessage[] attributes = TraceMessage.fromAttributes(point.attributes);
                            long startEpochNanos = point.startEpochNanos;
                            long epochNanos = point.epochNanos;
                            long count = point.count;
                            double sum = point.sum;
                            pointMarshalers[index] = new SummaryPointMarshaler(startEpochNanos, epochNanos, count, sum, quantileMarshalers, attributes);
                            index = next;
                        }
                        dataMarshaler = new PointsMarshaler(pointMarshalers);
                        kind = MetricTypes.SUMMARY;
                        break;
                    }
                    case 5: {
                        HistogramData data;
                        if (metricData.getType() == MetricDataType.HISTOGRAM) {
                            data = (HistogramData) metricData.getData();
                        } else {
                            data = HistogramData.EMPTY;
                        }
                        // Histogram points carry min and max together with their has flags, plus
                        // boundaries, counts and exemplars. The array is filled in iteration
                        // order, as for summaries.
                        Collection histogramPoints = data.points;
                        HistogramPointMarshaler[] pointMarshalers = new HistogramPointMarshaler[histogramPoints.size()];
                        int index = 0;
                        for (HistogramPoint point : (Collection<HistogramPoint>) histogramPoints) {
                            int next = index + 1;
                            TraceMessage[] attributes = TraceMessage.fromAttributes(point.getAttributes());
                            ExemplarMarshaler[] exemplars = ExemplarMarshaler.createArray(point.getExemplars());
                            long startEpochNanos = point.getStartEpochNanos();
                            long epochNanos = point.getEpochNanos();
                            long count = point.getCount();
                            double sum = point.getSum();
                            boolean hasMin = point.hasMin();
                            double min = point.getMin();
                            boolean hasMax = point.hasMax();
                            double max = point.getMax();
                            List boundaries = point.getBoundaries();
                            List counts = point.getCounts();
                            pointMarshalers[index] = new HistogramPointMarshaler(startEpochNanos, epochNanos, count, sum, hasMin, min, hasMax, max, boundaries, counts, exemplars, attributes);
                            index = next;
                        }
                        ProtoEnumInfo temporality = MetricEnums.temporalityOf(data.temporality);
                        // Both histogram kinds wrap their points together with the temporality in
                        // a TraceMessage.
                        dataMarshaler = new TraceMessage(pointMarshalers, temporality);
                        kind = MetricTypes.HISTOGRAM;
                        break;
                    }
                    case 6: {
                        ExponentialHistogramData data;
                        if (metricData.getType() == MetricDataType.EXPONENTIAL_HISTOGRAM) {
                            data = (ExponentialHistogramData) metricData.getData();
                        } else {
                            data = ExponentialHistogramData.EMPTY;
                        }
                        Collection histogramPoints = data.points;
                        ExponentialHistogramPointMarshaler[] pointMarshalers = new ExponentialHistogramPointMarshaler[histogramPoints.size()];
                        int index = 0;
                        for (ExponentialHistogramPoint point : (Collection<ExponentialHistogramPoint>) histogramPoints) {
                            int next = index + 1;
                            TraceMessage[] attributes = TraceMessage.fromAttributes(point.getAttributes());
                            ExemplarMarshaler[] exemplars = ExemplarMarshaler.createArray(point.getExemplars());
                            // Positive and negative buckets are kept separately, each as its
                            // offset and its list of bucket counts.
                            ExponentialBuckets positive = point.getPositiveBuckets();
                            int positiveOffset = positive.getOffset();
                            List positiveCounts = positive.getBucketCounts();
                            BucketsMarshaler positiveMarshaler = new BucketsMarshaler(positiveOffset, positiveCounts);
                            ExponentialBuckets negative = point.getNegativeBuckets();
                            int negativeOffset = negative.getOffset();
                            List negativeCounts = negative.getBucketCounts();
                            BucketsMarshaler negativeMarshaler = new BucketsMarshaler(negativeOffset, negativeCounts);
                            long startEpochNanos = point.getStartEpochNanos();
                            long epochNanos = point.getEpochNanos();
                            int scale = point.getScale();
                            long count = point.getCount();
                            double sum = point.getSum();
                            boolean hasMin = point.hasMin();
                            double min = point.getMin();
                            boolean hasMax = point.hasMax();
                            double max = point.getMax();
                            long zeroCount = point.getZeroCount();
                            pointMarshalers[index] = new ExponentialHistogramPointMarshaler(startEpochNanos, epochNanos, scale, count, sum, hasMin, min, hasMax, max, zeroCount, positiveMarshaler, negativeMarshaler, attributes, exemplars);
                            index = next;
                        }
                        ProtoEnumInfo temporality = MetricEnums.temporalityOf(data.temporality);
                        dataMarshaler = new TraceMessage(pointMarshalers, temporality);
                        kind = MetricTypes.EXPONENTIAL_HISTOGRAM;
                        break;
                    }
                    default:
                        // A type with no case leaves both values null.
                        dataMarshaler = null;
                        kind = null;
                        break;
                }
                // When either value is null, the result is EmptyMarshaler.INSTANCE instead of a
                // MetricMarshaler.
                return dataMarshaler != null && kind != null ? new MetricMarshaler(name, description, unit, dataMarshaler, kind) : EmptyMarshaler.INSTANCE;
            }
            case 10: {
                SpanData span = (SpanData) obj;
                // Converts a span into a ProtoSpan, building records for its events and links
                // first.
                TraceMessage[] attributes = TraceMessage.fromAttributes(span.getAttributes());
                List events = span.getEvents();
                ProtoRecord[] eventRecords;
                // An empty event list reuses the shared ProtoRecord.EMPTY array instead of
                // allocating one; links do the same with LinkRecord.EMPTY.
                if (events.isEmpty()) {
                    eventRecords = ProtoRecord.EMPTY;
                } else {
                    eventRecords = new ProtoRecord[events.size()];
                    int index = 0;
                    for (EventInfo event : (List<EventInfo>) events) {
                        long epochNanos = event.getEpochNanos();
                        byte[] eventName = ProtoSizes.utf8Bytes(event.getName());
                        TraceMessage[] eventAttributes = TraceMessage.fromAttributes(event.getAttributes());
                        // Dropped counts are the total recorded minus those kept. For example, an
                        // event with 10 attributes recorded and 7 kept gives 3. The same rule
                        // applies to links and to the span's own attributes, events and links.
                        int droppedEventAttributes = event.getTotalAttributeCount() - event.getAttributes().size();
                        eventRecords[index] = new ProtoRecord(epochNanos, eventName, eventAttributes, droppedEventAttributes);
                        index++;
                    }
                }
                List links = span.getLinks();
                LinkRecord[] linkRecords;
                if (links.isEmpty()) {
                    linkRecords = LinkRecord.EMPTY;
                } else {
                    linkRecords = new LinkRecord[links.size()];
                    int index = 0;
                    for (LinkInfo link : (List<LinkInfo>) links) {
                        // Each link keeps the trace id, span id, flags, trace state and remote
                        // flag of its own span context.
                        byte[] linkTraceState = ProtoSpan.traceStateBytes(link.spanContext.traceState);
                        String linkTraceId = link.spanContext.traceId;
                        SpanContextInfo spanContext = link.spanContext;
                        String linkSpanId = spanContext.spanId;
                        HexByte traceFlags = spanContext.traceFlags;
                        AttributeList linkAttributeList = link.attributes;
                        TraceMessage[] linkAttributes = TraceMessage.fromAttributes(linkAttributeList);
                        int droppedLinkAttributes = link.totalAttributeCount - linkAttributeList.size();
                        boolean linkRemote = spanContext.remote;
                        linkRecords[index] = new LinkRecord(linkTraceId, linkSpanId, traceFlags, linkTraceState, linkAttributes, droppedLinkAttributes, linkRemote);
                        index++;
                    }
                }
                // The parent id comes from getSpanContext() and is null when that context is not
                // valid. The span's own trace id, span id, trace state and flags come from
                // getCurrentContext().
                String parentSpanId = span.getSpanContext().isValid() ? span.getSpanContext().getCode() : null;
                byte[] traceState = ProtoSpan.traceStateBytes(span.getCurrentContext().getTraceState());
                String traceId = span.getCurrentContext().getToken();
                String spanId = span.getCurrentContext().getCode();
                byte[] name = ProtoSizes.utf8Bytes(span.getName());
                ProtoEnumInfo kind = ProtoSpan.kindOf(span.getKind());
                long startEpochNanos = span.getStartEpochNanos();
                long endEpochNanos = span.getEndEpochNanos();
                int droppedAttributes = span.getTotalAttributeCount() - span.getAttributes().size();
                int droppedEvents = span.getTotalRecordedEvents() - span.getEvents().size();
                int droppedLinks = span.getTotalRecordedLinks() - span.getLinks().size();
                SpanStatusData status = span.getStatus();
                ProtoEnumInfo statusCode = TraceMessage.statusCodeOf(status);
                byte[] statusDescription = ProtoSizes.utf8Bytes(status.description);
                // The status code and description are wrapped together in one TraceMessage.
                TraceMessage statusMarshaler = new TraceMessage(statusCode, statusDescription);
                HexByte flags = span.getCurrentContext().getFlags();
                // The remote flag is read from getSpanContext(), the same context that supplies
                // the parent id.
                boolean remote = span.getSpanContext().isRemote();
                return new ProtoSpan(traceId, spanId, traceState, parentSpanId, name, kind, startEpochNanos, endEpochNanos, attributes, droppedAttributes, eventRecords, droppedEvents, linkRecords, droppedLinks, statusMarshaler, flags, remote);
            }
            case 11: {
                Map.Entry entry = (Map.Entry) obj;
                // Joins a key and its values as key=v1,v2. For example, key "a" with ["x","y"]
                // gives "a=x,y", and an empty list gives "a=".
                return (String) entry.getKey() + "=" + String.join(",", (Iterable) entry.getValue());
            }
            case 12:
                // A null argument throws NullPointerException here.
                return ((Integer) obj).toString();
            case 13:
                // Only null maps to the text "null". Any other value is reported through
                // ErrorLogger and yields null.
                if (obj == null) {
                    return "null";
                }
                ErrorLogger.report();
                return null;
            case 14: {
                RegisteredReader reader = (RegisteredReader) obj;
                // The reader is only cast; each call returns a new ReaderData.
                return new ReaderData();
            }
            case 15:
                // Returns the source that the RegisteredReader was built with.
                return ((RegisteredReader) obj).source;
            case 16:
                // Class.getName gives the binary name, so a nested class appears with a $, as in
                // Outer$Inner.
                return ((Class) obj).getName();
            case 17:
                // The Double is unboxed and compared, so 22.9 gives false and 23.0 gives true. A
                // null argument throws NullPointerException.
                return (Double) obj >= 23.0;
            default:
                // toLowerCase() uses the default locale, so the result can differ between locales.
                return ((String) obj).toLowerCase();
        }
    }
}
