/*
 * Sends stored batches for spans, metrics and logs through the exporter matched to each kind. The
 * constructor pairs each CollectionWrapper with its exporter. b runs spans, then metrics, then
 * logs through the shared loop a. That loop exports one batch at a time and waits on each result
 * before taking the next.
 */
package io.opentelemetry.android.features.diskbuffering;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import unnamed.BatchSource;
import unnamed.CollectionWrapper;
import unnamed.ExportResult;
import unnamed.LogExporter;
import unnamed.MetricExporter;
import unnamed.SpanExporter2;

public final class SignalFromDiskExporter {
    public static SignalFromDiskExporter g;
    public final CollectionWrapper c;
    public final LogExporter d;
    public final CollectionWrapper e;
    public final MetricExporter f;
    public final CollectionWrapper a;
    public final SpanExporter2 b;

    public SignalFromDiskExporter(CollectionWrapper spanBuffer, SpanExporter2 spanExporter, CollectionWrapper logBuffer, LogExporter logExporter, CollectionWrapper metricBuffer, MetricExporter metricExporter) {
        // Only the exporters are null-checked; the three buffers are stored without a check.
        spanExporter.getClass();
        logExporter.getClass();
        metricExporter.getClass();
        this.a = spanBuffer;
        this.b = spanExporter;
        this.c = logBuffer;
        this.d = logExporter;
        this.e = metricBuffer;
        this.f = metricExporter;
    }

    /**
     * Returns true only if every batch succeeded, and an empty source returns true. The buffer is
     * cast to Iterable, so it must implement that or a ClassCastException follows.
     */
    public final boolean a(BatchSource buffer, Function1 export) {
        // Each batch gets up to 5 seconds; the first failed batch stops the export.
        Iterator<Collection> it = ((Iterable<Collection>) buffer).iterator();
        while (it.hasNext()) {
            Collection collection = it.next();
            collection.getClass();
            // Example: with batches A, B and C where B fails, A and B are exported, the method
            // returns false, and C is never passed to export.
            Object obj = export.invoke(collection);
            ((ExportResult) obj).join(5000L, TimeUnit.MILLISECONDS);
            if (!((ExportResult) obj).isSuccess()) {
                return false;
            }
        }
        return true;
    }

    /**
     * All three sources are drained before the results are combined, so a span failure does not
     * stop the metrics or logs. The result is true only when all three succeed.
     */
    public final boolean b() {
        // Each exporter's export method is wrapped as a Function1, so a can treat all three signal
        // kinds the same way.
        SignalFromDiskExporter$exportSpansFromDisk$1 signalFromDiskExporter$exportSpansFromDisk$1 = new SignalFromDiskExporter$exportSpansFromDisk$1(1, this.b, SpanExporter2.class, "export", "export(Ljava/util/Collection;)Lio/opentelemetry/sdk/common/CompletableResultCode;", 0);
        boolean spansExported = a(this.a, signalFromDiskExporter$exportSpansFromDisk$1);
        SignalFromDiskExporter$exportMetricsFromDisk$1 signalFromDiskExporter$exportMetricsFromDisk$1 = new SignalFromDiskExporter$exportMetricsFromDisk$1(1, this.f, MetricExporter.class, "export", "export(Ljava/util/Collection;)Lio/opentelemetry/sdk/common/CompletableResultCode;", 0);
        boolean metricsExported = a(this.e, signalFromDiskExporter$exportMetricsFromDisk$1);
        SignalFromDiskExporter$exportLogsFromDisk$1 signalFromDiskExporter$exportLogsFromDisk$1 = new SignalFromDiskExporter$exportLogsFromDisk$1(1, this.d, LogExporter.class, "export", "export(Ljava/util/Collection;)Lio/opentelemetry/sdk/common/CompletableResultCode;", 0);
        boolean logsExported = a(this.c, signalFromDiskExporter$exportLogsFromDisk$1);
        if (spansExported && metricsExported) {
            return logsExported;
        }
        return false;
    }
}
