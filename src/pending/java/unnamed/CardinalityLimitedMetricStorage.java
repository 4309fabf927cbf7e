/*
 * Tracks one aggregator handle per attribute set for a synchronous instrument and caps how many
 * sets it keeps. Recording calls find or create a handle through getOrCreateAggregator. collect
 * walks the same concurrent map to build cumulative metric data, and can reuse one list between
 * calls.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;
import io.opentelemetry.sdk.metrics.data.AggregationTemporality;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

public final class CardinalityLimitedMetricStorage extends SynchronousInstrument {
    public final ConcurrentHashMap aggregatorsByAttributes = new ConcurrentHashMap();
    public final MemoryMode memoryMode;
    public final ArrayList reusableCollectList = new ArrayList();

    public CardinalityLimitedMetricStorage(ReaderRegistration reader, RecordCombiner recordCombiner, ValueAdapter valueAdapter, Clock2 clock2, boolean cumulative, MemoryMode memoryMode2) {
        super(reader, recordCombiner, valueAdapter, clock2, cumulative);
        this.memoryMode = memoryMode2;
    }

    @Override
    public final MetricData2 collect(ResourceInfo resource, ScopeInfo instrumentationScopeInfo, long epochNanos) {
        ArrayList arrayList;
        // REUSABLE_DATA mode clears and refills one shared list on each collect rather than
        // allocating a new one.
        if (this.memoryMode == MemoryMode.REUSABLE_DATA) {
            this.reusableCollectList.clear();
            arrayList = this.reusableCollectList;
        } else {
            arrayList = new ArrayList(this.aggregatorsByAttributes.size());
        }
        this.aggregatorsByAttributes.forEach(new PointCollector(epochNanos, arrayList));
        // enabled is checked only after the walk, so aggregators are visited even when the
        // instrument is disabled; an empty list or a disabled instrument returns the shared empty
        // instance.
        if (arrayList.isEmpty() || !this.enabled) {
            return EmptyMetricData.INSTANCE;
        }
        return this.aggregator.toMetricData(resource, instrumentationScopeInfo, this.descriptor, arrayList, AggregationTemporality.CUMULATIVE);
    }

    @Override
    public final void doRecordDouble(double d, SortedEntryMap sortedEntryMap, OtelContext context) {
        // The caller's attributes are passed on even when the handle is the overflow one.
        getOrCreateAggregator(sortedEntryMap, context).recordDouble(d, sortedEntryMap, context);
    }

    @Override
    public final void doRecordLong(long j, SortedEntryMap sortedEntryMap, OtelContext context) {
        getOrCreateAggregator(sortedEntryMap, context).recordLong(j, sortedEntryMap, context);
    }

    public final AbstractHistogram getOrCreateAggregator(SortedEntryMap attributes, OtelContext context) {
        Objects.requireNonNull(attributes, "attributes");
        this.clock.checkAttributes(attributes);
        AbstractHistogram aggregator = (AbstractHistogram) this.aggregatorsByAttributes.get(attributes);
        if (aggregator != null) {
            return aggregator;
        }
        // Example: with limit 3 and three entries held, new attributes log a warning and the key
        // becomes the overflow set, whose first use adds a fourth entry.
        if (this.aggregatorsByAttributes.size() >= this.cardinalityLimit) {
            Level level = Level.WARNING;
            String message = "Instrument " + this.descriptor.instrumentInfo.name + " has exceeded the maximum allowed cardinality (" + this.cardinalityLimit + ").";
            this.logger.log(level, message, null);
            // Past the limit, all new attribute sets share the overflow aggregator
            attributes = MetricsRecorder.OVERFLOW_ATTRIBUTES;
            AbstractHistogram aggregator2 = (AbstractHistogram) this.aggregatorsByAttributes.get(attributes);
            if (aggregator2 != null) {
                return aggregator2;
            }
        }
        AbstractHistogram aggregator3 = this.aggregator.createHandle(this.timeSource.now());
        // If another thread stored a handle first, putIfAbsent returns it and the new one is
        // dropped, so all callers share one handle per key.
        AbstractHistogram aggregatorPut = (AbstractHistogram) this.aggregatorsByAttributes.putIfAbsent(attributes, aggregator3);
        return aggregatorPut == null ? aggregator3 : aggregatorPut;
    }
}
