/*
 * Turns disk-buffered OTLP protobuf export requests back into OpenTelemetry SDK data. One class
 * serves logs, metrics and traces by switching on signal: 0 is logs, 1 is metrics, and any other
 * value is traces, and each of the three shared instances fixes that code. The overrides supply a
 * request's resource entries, each resource's scope entries and each scope's items, along with
 * ResourceInfo and ScopeInfo built from a resource or a scope. convert maps one item, with its
 * already built resource and scope, to a log record, a metric or a span. Every method casts its
 * argument to the proto type of its signal, so a mapper must only receive objects of its own
 * signal.
 */
package unnamed;

import io.opentelemetry.api.logs.Severity;
import io.opentelemetry.api.trace.SpanKind;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.diskbuffering.proto.collector.logs.v1.ExportLogsServiceRequest;
import io.opentelemetry.diskbuffering.proto.collector.metrics.v1.ExportMetricsServiceRequest;
import io.opentelemetry.diskbuffering.proto.collector.trace.v1.ExportTraceServiceRequest;
import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue;
import io.opentelemetry.diskbuffering.proto.logs.v1.LogRecord;
import io.opentelemetry.diskbuffering.proto.logs.v1.ResourceLogs;
import io.opentelemetry.diskbuffering.proto.logs.v1.ScopeLogs;
import io.opentelemetry.diskbuffering.proto.logs.v1.SeverityNumber;
import io.opentelemetry.diskbuffering.proto.metrics.v1.AggregationTemporality;
import io.opentelemetry.diskbuffering.proto.metrics.v1.ExponentialHistogram;
import io.opentelemetry.diskbuffering.proto.metrics.v1.ExponentialHistogramDataPoint;
import io.opentelemetry.diskbuffering.proto.metrics.v1.Gauge;
import io.opentelemetry.diskbuffering.proto.metrics.v1.Histogram;
import io.opentelemetry.diskbuffering.proto.metrics.v1.HistogramDataPoint;
import io.opentelemetry.diskbuffering.proto.metrics.v1.Metric;
import io.opentelemetry.diskbuffering.proto.metrics.v1.NumberDataPoint;
import io.opentelemetry.diskbuffering.proto.metrics.v1.ResourceMetrics;
import io.opentelemetry.diskbuffering.proto.metrics.v1.ScopeMetrics;
import io.opentelemetry.diskbuffering.proto.metrics.v1.Sum;
import io.opentelemetry.diskbuffering.proto.metrics.v1.Summary;
import io.opentelemetry.diskbuffering.proto.metrics.v1.SummaryDataPoint;
import io.opentelemetry.diskbuffering.proto.trace.v1.ResourceSpans;
import io.opentelemetry.diskbuffering.proto.trace.v1.ScopeSpans;
import io.opentelemetry.diskbuffering.proto.trace.v1.Span;
import io.opentelemetry.diskbuffering.proto.trace.v1.Status;
import io.opentelemetry.sdk.metrics.data.MetricDataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class OtlpSignalMapper
        extends ComposeUiUtils3 {

    /**
     * Selects which proto types each method casts to; it is set once in the constructor.
     */
    public final int signal;

    public OtlpSignalMapper(int signal) {
        this.signal = signal;
    }

    /**
     * Codes 0, 1 and 2 match the case labels used in every switch below; 2 falls to the default
     * branch.
     */
    public static final OtlpSignalMapper LOGS_MAPPER = new OtlpSignalMapper(0);
    public static final OtlpSignalMapper METRICS_MAPPER = new OtlpSignalMapper(1);
    public static final OtlpSignalMapper TRACES_MAPPER = new OtlpSignalMapper(2);

    @Override
    public final List getResourceItems(Object payload) {
        switch (signal) {
            case 0:
                // Each request type keeps its resource entries in its field i; the default branch
                // casts to the trace request.
                return ((ExportLogsServiceRequest) payload).i;
            case 1:
                return ((ExportMetricsServiceRequest) payload).i;
            default:
                return ((ExportTraceServiceRequest) payload).i;
        }
    }

    @Override
    public final List getScopeList(Object resource) {
        // A resource's scope list and a scope's item list are both read from a field named n, but
        // on different proto types, so getScopeList and getScopeItems must each be given an object
        // of the matching level.
        switch (signal) {
            case 0:
                return ((ResourceLogs) resource).n;
            case 1:
                return ((ResourceMetrics) resource).n;
            default:
                return ((ResourceSpans) resource).n;
        }
    }

    @Override
    public final List getScopeItems(Object scope) {
        switch (signal) {
            case 0:
                return ((ScopeLogs) scope).n;
            case 1:
                return ((ScopeMetrics) scope).n;
            default:
                return ((ScopeSpans) scope).n;
        }
    }

    @Override
    public final ResourceInfo getResource(Object resource) {
        // For every signal's resource type, ResourceInfo comes from the same two fields, i and v;
        // only the cast differs.
        switch (signal) {
            case 0: {
                ResourceLogs r = (ResourceLogs) resource;
                return ComposeUiUtils3.createResource(r.i, r.v);
            }
            case 1: {
                ResourceMetrics r = (ResourceMetrics) resource;
                return ComposeUiUtils3.createResource(r.i, r.v);
            }
            default: {
                ResourceSpans r = (ResourceSpans) resource;
                return ComposeUiUtils3.createResource(r.i, r.v);
            }
        }
    }

    @Override
    public final ScopeInfo getScope(Object scope) {
        // Scope info is built from fields i and v of the scope type, mirroring getResource.
        switch (signal) {
            case 0: {
                ScopeLogs s = (ScopeLogs) scope;
                return ComposeUiUtils3.createScope(s.i, s.v);
            }
            case 1: {
                ScopeMetrics s = (ScopeMetrics) scope;
                return ComposeUiUtils3.createScope(s.i, s.v);
            }
            default: {
                ScopeSpans s = (ScopeSpans) scope;
                return ComposeUiUtils3.createScope(s.i, s.v);
            }
        }
    }

    @Override
    public final Object convert(Object item, ResourceInfo resource, ScopeInfo scope) {
        switch (signal) {
            case 0: {
                LogRecord record = (LogRecord) item;
                AnyValue emptyBody = AnyValueConverter.EMPTY;
                long observedNanos = record.i;
                long timeNanos = record.n;
                SeverityNumber sn = record.v;
                Severity sev = null;
                // Severity is matched by scanning every SDK constant for one whose c equals the
                // proto number's c.
                for (Severity candidate : Severity.values()) {
                    if (candidate.c == sn.c) { sev = candidate; break; }
                }
                // When no SDK constant matches, noMatchingElement is called and conversion returns
                // null instead of building a record.
                if (sev == null) {
                    CollectionErrors.noMatchingElement();
                    return null;
                }
                String severityText = record.w;
                AnyValue anyBody = record.x;
                // A null proto body yields a null body; only a present one goes through
                // AnyValueConverter.toValue.
                AttributeValue body = anyBody != null ? AnyValueConverter.toValue(anyBody) : null;
                AttributeList attributes = io.opentelemetry.contrib.disk.buffering.internal.serialization.mapping.common.a.c(record.y);
                // The log's span context takes its trace and span ids as strings from e(), keeps
                // only the low 8 bits of X as flags, and always uses the empty trace state,
                // whereas spans below parse theirs.
                SpanContextInfo spanContext = SpanContextInfo.create(
                        record.Y.e(),
                        record.Z.e(),
                        HexByte.fromByte((byte) (record.X & 0xFF)),
                        ItemBuffer2.EMPTY,
                        false, false);
                // The attribute total adds the count in z to the attributes actually decoded; for
                // example, z = 2 with 3 decoded attributes gives 5.
                int totalAttrs = record.z + attributes.size();
                // A null resource or scope is rejected here, after the record's fields have been
                // decoded, through throwNullPointer, and the method then returns null.
                if (resource == null) {
                    Preconditions6.throwNullPointer("Null resource");
                    return null;
                }
                if (scope == null) {
                    Preconditions6.throwNullPointer("Null instrumentationScopeInfo");
                    return null;
                }
                String eventName = record.j0;
                return new LogRecordData(resource, scope, observedNanos, timeNanos, spanContext,
                        sev, severityText, totalAttrs, attributes, body, eventName);
            }
            case 1: {
                Metric metric = (Metric) item;
                DelegatingHolder holder;

                // Metric kinds are tried in a fixed order: gauge, sum, summary, histogram,
                // exponential histogram. The first non-null one decides the result, and a metric
                // with none of them reaches RippleConfig.fail and returns null.
                Gauge gauge = metric.x;
                if (gauge != null) {
                    List dataPoints = gauge.i;
                    CollectionProvider collection;
                    MetricDataType type;
                    // Only the first data point is inspected. Long points and LONG_GAUGE are
                    // chosen only when the list is non-empty and that point's z is non-null. An
                    // empty list, or a first point whose z is null, gives double points and
                    // DOUBLE_GAUGE.
                    if (dataPoints.isEmpty()
                            || ((NumberDataPoint) dataPoints.get(0)).z == null) {
                        if (!dataPoints.isEmpty() && ((NumberDataPoint) dataPoints.get(0)).y != null) {
                            ArrayList doublePoints = DataPointConverter.toDoublePoints(dataPoints);
                            collection = new GaugePoints(doublePoints);
                            type = MetricDataType.DOUBLE_GAUGE;
                        } else {
                            ArrayList doublePoints = DataPointConverter.toDoublePoints(dataPoints);
                            collection = new GaugePoints(doublePoints);
                            type = MetricDataType.DOUBLE_GAUGE;
                        }
                    } else {
                        ArrayList longPoints = DataPointConverter.toLongPoints(dataPoints);
                        collection = new GaugePoints(longPoints);
                        type = MetricDataType.LONG_GAUGE;
                    }
                    // Gauge and sum results are carried in a DelegatingHolder and turned into
                    // MetricData at the end of this case, while the summary and histogram kinds
                    // return directly.
                    holder = new DelegatingHolder(collection, type);
                } else {
                    Sum sum = metric.y;
                    if (sum != null) {
                        // Temporality and the monotonic flag are read from the sum and passed on
                        // with the points; the long-or-double choice follows the same first-point
                        // rule as for gauges.
                        AggregationTemporality temporality = sum.n;
                        boolean monotonic = sum.v;
                        List dataPoints = sum.i;
                        CollectionProvider collection;
                        MetricDataType type;
                        if (dataPoints.isEmpty()
                                || ((NumberDataPoint) dataPoints.get(0)).z == null) {
                            if (!dataPoints.isEmpty() && ((NumberDataPoint) dataPoints.get(0)).y != null) {
                                io.opentelemetry.sdk.metrics.data.AggregationTemporality agg2 = DataPointConverter.toTemporality(temporality);
                                ArrayList doublePoints = DataPointConverter.toDoublePoints(dataPoints);
                                collection = new SumPoints(doublePoints, monotonic, agg2);
                                type = MetricDataType.DOUBLE_SUM;
                            } else {
                                io.opentelemetry.sdk.metrics.data.AggregationTemporality agg = DataPointConverter.toTemporality(temporality);
                                ArrayList doublePoints = DataPointConverter.toDoublePoints(dataPoints);
                                collection = new SumPoints(doublePoints, monotonic, agg);
                                type = MetricDataType.DOUBLE_SUM;
                            }
                        } else {
                            io.opentelemetry.sdk.metrics.data.AggregationTemporality agg = DataPointConverter.toTemporality(temporality);
                            ArrayList longPoints = DataPointConverter.toLongPoints(dataPoints);
                            collection = new SumPoints(longPoints, monotonic, agg);
                            type = MetricDataType.LONG_SUM;
                        }
                        holder = new DelegatingHolder(collection, type);
                    } else {
                        Summary summary = metric.Y;
                        if (summary != null) {
                            List summaryPointsProto = summary.i;
                            // Each summary point takes its start and end times, attributes, count,
                            // sum and quantile pairs from the proto point; quantiles keep the
                            // proto order.
                            ArrayList summaryPoints = new ArrayList(summaryPointsProto.size());
                            for (Object o : summaryPointsProto) {
                                SummaryDataPoint sdp = (SummaryDataPoint) o;
                                long startNanos = sdp.n;
                                long endNanos = sdp.v;
                                AttributeList attrs = io.opentelemetry.contrib.disk.buffering.internal.serialization.mapping.common.a.c(sdp.i);
                                long count = sdp.w;
                                double sum2 = sdp.x;
                                List quantileProto = sdp.y;
                                ArrayList quantiles = new ArrayList(quantileProto.size());
                                Iterator qi = quantileProto.iterator();
                                while (qi.hasNext()) {
                                    SummaryDataPoint.ValueAtQuantile q = (SummaryDataPoint.ValueAtQuantile) qi.next();
                                    quantiles.add(new QuantileValue(q.i, q.n));
                                }
                                List exemplars = Collections.EMPTY_LIST;
                                summaryPoints.add(new SummaryPoint(startNanos, endNanos, attrs, count, sum2, quantiles));
                            }
                            SummaryData data = new SummaryData(summaryPoints);
                            // Summary, histogram and exponential histogram results use the
                            // metric's fields i, n and v, the same three that are passed for
                            // gauges and sums at the end of this case.
                            return new MetricData(resource, scope,
                                    metric.i, metric.n, metric.v,
                                    MetricDataType.SUMMARY, data);
                        }
                        Histogram histogram = metric.z;
                        if (histogram != null) {
                            // Histogram temporality is converted once and shared by every point of
                            // this histogram.
                            io.opentelemetry.sdk.metrics.data.AggregationTemporality temporality = DataPointConverter.toTemporality(histogram.n);
                            List histPointsProto = histogram.i;
                            ArrayList histPoints = new ArrayList(histPointsProto.size());
                            for (Object o : histPointsProto) {
                                HistogramDataPoint hdp = (HistogramDataPoint) o;
                                // A null min or max becomes 0.0. Either counts as present only
                                // when it was set on the point.
                                Double hMin = hdp.j0;
                                Double hMax = hdp.Z;
                                // The flags must be read before the defaults below overwrite null:
                                // for max 5.0 and no min, this passes hasMax true with 5.0 and
                                // hasMin false with 0.0.
                                boolean hasMax = hMax != null;
                                boolean hasMin = hMin != null;
                                if (hMax == null) hMax = 0.0;
                                if (hMin == null) hMin = 0.0;
                                histPoints.add(HistogramData2.create(
                                        hdp.n, hdp.v,
                                        io.opentelemetry.contrib.disk.buffering.internal.serialization.mapping.common.a.c(hdp.i),
                                        hdp.x,
                                        hasMax, hMax,
                                        hasMin, hMin,
                                        hdp.z, hdp.y,
                                        DataPointConverter.toExemplars(hdp.X)));
                            }
                            HistogramData histData = new HistogramData(temporality, histPoints);
                            return new MetricData(resource, scope,
                                    metric.i, metric.n, metric.v,
                                    MetricDataType.HISTOGRAM, histData);
                        }
                        ExponentialHistogram expHistogram = metric.X;
                        if (expHistogram != null) {
                            // As with histograms, temporality is converted once per exponential
                            // histogram and the point list is presized to the proto count.
                            io.opentelemetry.sdk.metrics.data.AggregationTemporality temporality = DataPointConverter.toTemporality(expHistogram.n);
                            List expPointsProto = expHistogram.i;
                            ArrayList expPoints = new ArrayList(expPointsProto.size());
                            for (Object o : expPointsProto) {
                                ExponentialHistogramDataPoint ehdp = (ExponentialHistogramDataPoint) o;
                                // A null max or sum becomes 0.0, and each counts as present only
                                // when it was set on the point.
                                Double eMax = ehdp.k0;
                                int scale = ehdp.y;
                                if (eMax == null) eMax = 0.0;
                                Double eSum = ehdp.l0;
                                if (eSum == null) eSum = 0.0;
                                int scaleVal = ehdp.y;
                                double eSum2 = ehdp.x;
                                long eZero = ehdp.z;
                                boolean hasSum = ehdp.l0 != null;
                                boolean hasMax = ehdp.k0 != null;
                                ExponentialHistogramDataPoint.Buckets posBuckets = ehdp.X;
                                int posOffset = posBuckets.i;
                                List posCountsList = posBuckets.n;
                                // Each side's total is the sum of its bucket counts; positive
                                // counts [1, 3] give 4.
                                long posTotal = posCountsList.stream().mapToLong(new LongUnboxer()).sum();
                                ExponentialHistogramBuckets posExpain = new ExponentialHistogramBuckets(scale, posOffset, posCountsList, posTotal);
                                // The negative buckets share the point's scale with the positive
                                // ones and get their own offset and total.
                                ExponentialHistogramDataPoint.Buckets negBuckets = ehdp.Y;
                                int negOffset = negBuckets.i;
                                List negCountsList = negBuckets.n;
                                long negTotal = negCountsList.stream().mapToLong(new LongUnboxer()).sum();
                                ExponentialHistogramBuckets negExpain = new ExponentialHistogramBuckets(scale, negOffset, negCountsList, negTotal);
                                long startNanos = ehdp.n;
                                long endNanos = ehdp.v;
                                AttributeList attrs = io.opentelemetry.contrib.disk.buffering.internal.serialization.mapping.common.a.c(ehdp.i);
                                ArrayList exemplars = DataPointConverter.toExemplars(ehdp.j0);
                                // The point count adds eZero to the two bucket totals; with eZero
                                // 2 and totals 4 and 6, the count is 12.
                                long count = eZero + posExpain.getTotalCount() + negExpain.getTotalCount();
                                expPoints.add(new ExponentialHistogramPoint(
                                        startNanos, endNanos, attrs, scaleVal, eSum2, count, eZero,
                                        hasMax, eMax, hasSum, eSum,
                                        posExpain, negExpain, exemplars));
                            }
                            ExponentialHistogramData expData = new ExponentialHistogramData(temporality, expPoints);
                            return new MetricData(resource, scope,
                                    metric.i, metric.n, metric.v,
                                    MetricDataType.EXPONENTIAL_HISTOGRAM, expData);
                        }
                        // Reached only when the metric has none of the five kinds set.
                        RippleConfig.fail();
                        return null;
                    }
                }
                // Only the gauge and sum paths reach here; holder.secondary carries the
                // MetricDataType and holder.primary carries the points.
                return new MetricData(resource, scope,
                        metric.i, metric.n, metric.v, (MetricDataType) holder.secondary, (CollectionProvider) holder.primary);
            }
            default: {
                Span span = (Span) item;
                long startNanos = span.X;
                // Start and end times and the raw event and link lists are read first; the lists
                // feed both the conversion and the totals computed later.
                List links = span.m0;
                long endNanos = span.Y;
                List events = span.k0;

                // Events are converted in proto order. Each gets its name, attributes, time and,
                // as its last argument, the decoded attribute count plus the count in w; an event
                // with 2 decoded attributes and w = 1 passes 3.
                ArrayList convertedEvents = new ArrayList(events.size());
                Iterator ei = events.iterator();
                while (ei.hasNext()) {
                    Span.Event ev = (Span.Event) ei.next();
                    AttributeList evAttrs = io.opentelemetry.contrib.disk.buffering.internal.serialization.mapping.common.a.c(ev.v);
                    long evTime = ev.i;
                    String evName = ev.n;
                    int evDropped = evAttrs.size() + ev.w;
                    convertedEvents.add(new SpanEvent2(evName, evAttrs, evTime, evDropped));
                }

                // Links also keep proto order. Each link's context uses an empty trace state when
                // v is null or empty and TraceStateParser.parse otherwise, and its attribute total
                // is x plus the decoded count.
                ArrayList convertedLinks = new ArrayList(links.size());
                Iterator li = links.iterator();
                while (li.hasNext()) {
                    Span.Link link = (Span.Link) li.next();
                    AttributeList linkAttrs = io.opentelemetry.contrib.disk.buffering.internal.serialization.mapping.common.a.c(link.w);
                    int totalAttrs = link.x + linkAttrs.size();
                    String linkTraceId = link.i.e();
                    String linkSpanId = link.n.e();
                    // Masking with 0xFF and then casting keeps only the low 8 bits of the flags,
                    // so 0x101 becomes 0x01.
                    HexByte flags = HexByte.fromByte((byte) (link.y & 0xFF));
                    String ts = link.v;
                    SpanContextInfo linkContext = SpanContextInfo.create(
                            linkTraceId, linkSpanId, flags,
                            (ts == null || ts.isEmpty())
                                    ? ItemBuffer2.EMPTY
                                    : TraceStateParser.parse(ts),
                            false, false);
                    convertedLinks.add(new ImmutableLinkData(linkContext, linkAttrs, totalAttrs));
                }

                String name = span.y;
                // A span without a name is rejected before its kind and status are examined.
                if (name == null) {
                    Preconditions6.throwNullPointer("Null name");
                    return null;
                }

                Span.SpanKind pSpanKind = span.z;
                SpanKind otelKind;
                // Proto kind ordinals 1 to 5 map to INTERNAL, SERVER, CLIENT, PRODUCER and
                // CONSUMER; ordinal 0 and any other value go to throwIllegalArgument, and the
                // method returns null.
                switch (pSpanKind.ordinal()) {
                    case 1:
                        otelKind = SpanKind.INTERNAL; break;
                    case 2:
                        otelKind = SpanKind.SERVER; break;
                    case 3:
                        otelKind = SpanKind.CLIENT; break;
                    case 4:
                        otelKind = SpanKind.PRODUCER; break;
                    case 5:
                        otelKind = SpanKind.CONSUMER; break;
                    default:
                        ResponseHandler.throwIllegalArgument(pSpanKind, "Unexpected enum constant: ");
                        return null;
                }

                SpanStatusData statusData = null;
                Status pStatus = span.o0;
                // Status is optional in the proto. When it is present, ordinals 0 to 2 map to
                // UNSET, OK and ERROR, and i is passed along with the code.
                if (pStatus != null) {
                    io.opentelemetry.diskbuffering.proto.trace.v1.Status.StatusCode pCode = pStatus.n;
                    StatusCode otelCode;
                    switch (pCode.ordinal()) {
                        case 0:
                            otelCode = StatusCode.UNSET; break;
                        case 1:
                            otelCode = StatusCode.OK; break;
                        case 2:
                            otelCode = StatusCode.ERROR; break;
                        default:
                            ResponseHandler.throwIllegalArgument(pCode, "Unexpected enum constant: ");
                            return null;
                    }
                    SpanStatusData sd = SpanStatusData.create(otelCode, pStatus.i);
                    // A null result from SpanStatusData.create is rejected with "Null status"
                    // rather than treated as no status.
                    if (sd == null) {
                        Preconditions6.throwNullPointer("Null status");
                        return null;
                    }
                    statusData = sd;
                }

                AttributeList spanAttrs = io.opentelemetry.contrib.disk.buffering.internal.serialization.mapping.common.a.c(span.Z);
                // Resource and scope are checked only after the span attributes are decoded; a
                // null one reaches throwNullPointer, and no span is built.
                if (resource == null) {
                    Preconditions6.throwNullPointer("Null resource");
                    return null;
                }
                if (scope == null) {
                    Preconditions6.throwNullPointer("Null instrumentationScopeInfo");
                    return null;
                }

                String traceId = span.i.e();
                String spanId = span.n.e();
                // The span's own context parses a non-empty trace state from v, while a null or
                // empty v gives ItemBuffer2.EMPTY.
                HexByte flags = HexByte.fromByte((byte) (span.x & 0xFF));
                String ts = span.v;
                SpanContextInfo spanContext = SpanContextInfo.create(traceId, spanId, flags,
                        (ts == null || ts.isEmpty())
                                ? ItemBuffer2.EMPTY
                                : TraceStateParser.parse(ts),
                        false, false);

                String parentSpanId = span.w.e();
                // The parent context reuses the span's trace id, takes the parent id from w, and
                // fixes its flags to HexByte.ONE with an empty trace state, so no parent flags or
                // trace state come from the proto.
                SpanContextInfo parentContext = SpanContextInfo.create(
                        traceId, parentSpanId, HexByte.ONE, ItemBuffer2.EMPTY, false, false);

                // Each total adds the proto's count field to the number of entries actually
                // present; 3 events with l0 = 2 give totalEvents 5.
                int totalAttrs = span.j0 + spanAttrs.size();
                int totalEvents = span.l0 + events.size();
                int totalLinks = span.n0 + links.size();

                // Only a span with a status becomes SpanDataImpl. Without one, the method builds a
                // message from "Missing required properties:" followed by " status", passes it to
                // throwIllegalStateMessage and returns null.
                if (statusData != null) {
                    return new SpanDataImpl(
                            name, otelKind, spanContext, parentContext, statusData,
                            startNanos, spanAttrs, convertedEvents, convertedLinks,
                            endNanos, totalEvents, totalLinks, totalAttrs,
                            resource, scope);
                }
                StringBuilder sb = new StringBuilder();
                if (statusData == null) sb.append(" status");
                ImageHelper.throwIllegalStateMessage(CodeHelpers.concatBuilder("Missing required properties:", sb));
                return null;
            }
        }
    }
}
