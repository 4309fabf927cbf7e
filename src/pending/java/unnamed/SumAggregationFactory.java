/*
 * Supplies the pieces of a sum aggregation for double or long values, selected by kind: 0 means
 * double and any other value means long. It creates aggregation handles and reusable mutable
 * points, and subtracts one point from another either into a new immutable point or in place. It
 * also copies points and wraps collected points into MetricData of type DOUBLE_SUM or LONG_SUM.
 * includeTimestamp, set from the instrument type in the constructor, is passed into every
 * SumPoints it builds.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;
import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.data.AggregationTemporality;
import io.opentelemetry.sdk.metrics.data.MetricDataType;

import java.util.Collection;
import java.util.List;

public final class SumAggregationFactory extends RandomIdGenerator {
    /**
     * Every method branches on kind, so all points passed in must match it: doubles for 0, longs
     * otherwise, or the casts throw ClassCastException.
     */
    public final int kind;
    public final CacheKeyDescriptor cacheKeyDescriptor;
    public final MemoryMode memoryMode;

    public SumAggregationFactory(InstrumentDescriptor instrumentDescriptor, CacheKeyDescriptor cacheKeyDescriptor, MemoryMode memoryMode, int i) {
        super(0);
        this.kind = i;
        InstrumentType instrumentType = instrumentDescriptor.type;
        // Only histogram, counter and observable-counter instruments set includeTimestamp; every
        // other instrument type leaves it false.
        this.includeTimestamp = instrumentType == InstrumentType.HISTOGRAM || instrumentType == InstrumentType.COUNTER || instrumentType == InstrumentType.OBSERVABLE_COUNTER;
        this.cacheKeyDescriptor = cacheKeyDescriptor;
        this.memoryMode = memoryMode;
    }

    @Override
    public final AggregationHandle createHandle(long epochNanos) {
        int i = this.kind;
        MemoryMode memoryMode = this.memoryMode;
        CacheKeyDescriptor cacheKeyDescriptor = this.cacheKeyDescriptor;
        switch (i) {
            case 0:
                return new SumAggregationHandle(epochNanos, cacheKeyDescriptor, memoryMode, 0);
            default:
                // Any kind other than 0 maps to handle mode 1.
                return new SumAggregationHandle(epochNanos, cacheKeyDescriptor, memoryMode, 1);
        }
    }

    @Override
    public final void diffInPlace(TimedAttributed timedAttributed, TimedAttributed timedAttributed2) {
        // Overwrites the first point with the second point's timestamps, attributes and exemplars,
        // and with the difference second minus first; the first point must be mutable. Example: if
        // the first holds 5 and the second 12, the first ends up holding 7 and its old value is
        // lost.
        switch (this.kind) {
            case 0:
                NumericValue from = (NumericValue) timedAttributed;
                NumericValue to = (NumericValue) timedAttributed2;
                MutableDoublePointData current = (MutableDoublePointData) from;
                long startEpochNanos = to.getStartEpochNanos();
                long epochNanos = to.getEpochNanos();
                SortedEntryMap attributes = to.getAttributes();
                double value = to.getValue() - from.getValue();
                List exemplars = to.getExemplars();
                current.startEpochNanos = startEpochNanos;
                current.epochNanos = epochNanos;
                current.attributes = attributes;
                current.value = value;
                current.exemplars = exemplars;
                return;
            default:
                LongValue from2 = (LongValue) timedAttributed;
                LongValue to2 = (LongValue) timedAttributed2;
                MutableLongPoint current2 = (MutableLongPoint) from2;
                long startEpochNanos2 = to2.getStartEpochNanos();
                long epochNanos2 = to2.getEpochNanos();
                SortedEntryMap attributes2 = to2.getAttributes();
                // Long subtraction wraps silently on overflow rather than failing.
                long value2 = to2.getValue() - from2.getValue();
                List exemplars2 = to2.getExemplars();
                current2.startEpochNanos = startEpochNanos2;
                current2.epochNanos = epochNanos2;
                current2.attributes = attributes2;
                current2.value = value2;
                current2.exemplars = exemplars2;
                return;
        }
    }

    @Override
    public final TimedAttributed createReusablePoint() {
        // The returned point's type matches what diffInPlace and copyPoint cast to for the same
        // kind.
        switch (this.kind) {
            case 0:
                return new MutableDoublePointData();
            default:
                return new MutableLongPoint();
        }
    }

    @Override
    public final TimedAttributed diff(TimedAttributed timedAttributed, TimedAttributed timedAttributed2) {
        // Same arithmetic as diffInPlace, but returns a new immutable point and leaves both inputs
        // unchanged.
        switch (this.kind) {
            case 0:
                NumericValue from = (NumericValue) timedAttributed;
                NumericValue to = (NumericValue) timedAttributed2;
                return new ImmutableDoublePoint(to.getStartEpochNanos(), to.getEpochNanos(), to.getAttributes(), to.getValue() - from.getValue(), to.getExemplars());
            default:
                LongValue from2 = (LongValue) timedAttributed;
                LongValue to2 = (LongValue) timedAttributed2;
                return new ImmutableLongPoint(to2.getStartEpochNanos(), to2.getEpochNanos(), to2.getAttributes(), to2.getValue() - from2.getValue(), to2.getExemplars());
        }
    }

    @Override
    public final void copyPoint(TimedAttributed timedAttributed, TimedAttributed timedAttributed2) {
        // Copies the first point into the second, so the second must be one of the mutable types
        // that createReusablePoint returns.
        switch (this.kind) {
            case 0:
                ((MutableDoublePointData) ((NumericValue) timedAttributed2)).copyFrom((NumericValue) timedAttributed);
                return;
            default:
                ((MutableLongPoint) ((LongValue) timedAttributed2)).copyFrom((LongValue) timedAttributed);
                return;
        }
    }

    @Override
    public final MetricData2 toMetricData(ResourceInfo resourceInfo, ScopeInfo scopeInfo, MetricDescriptor metricDescriptor, Collection collection, AggregationTemporality aggregationTemporality) {
        int i = this.kind;
        // Name and description come from the metric descriptor, while the unit comes from its
        // instrument.
        String name = metricDescriptor.name;
        String description = metricDescriptor.description;
        String unit = metricDescriptor.instrument.unit;
        boolean includeTimestamp = this.includeTimestamp;
        switch (i) {
            case 0:
                return new MetricData(resourceInfo, scopeInfo, name, description, unit, MetricDataType.DOUBLE_SUM, new SumPoints(collection, includeTimestamp, aggregationTemporality));
            default:
                return new MetricData(resourceInfo, scopeInfo, name, description, unit, MetricDataType.LONG_SUM, new SumPoints(collection, includeTimestamp, aggregationTemporality));
        }
    }
}
