/*
 * A settable histogram data point that implements MetricsSnapshot, with public fields that callers
 * fill in and getters that read them straight back. equals accepts any MetricsSnapshot and
 * compares it through its getters, so two implementations with the same values are equal. hashCode
 * mixes the same fields in the same order, and toString lists them all.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MutableHistogramPointData implements MetricsSnapshot {
    /**
     * Final, so the same buffer is kept for the life of the point and only its contents change.
     */
    public final LongBuffer counts;
    public long startEpochNanos;
    public long epochNanos;
    /**
     * Defaults to the empty attribute list until a caller assigns one.
     */
    public SortedEntryMap attributes = AttributeList.EMPTY;
    public double sum;
    public long count;
    public boolean hasMin;
    public double min;
    public boolean hasMax;
    public double max;
    public List boundaries;
    public List exemplars;

    public MutableHistogramPointData(int numBuckets) {
        // Both lists start as the shared immutable empty list, so callers must assign new lists
        // rather than add to these.
        List empty = Collections.EMPTY_LIST;
        this.boundaries = empty;
        this.exemplars = empty;
        LongBuffer longBuffer = new LongBuffer(numBuckets);
        this.counts = longBuffer;
        longBuffer.resize(numBuckets);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MetricsSnapshot) {
            MetricsSnapshot histogramPointData = (MetricsSnapshot) o;
            // Doubles are compared by bit pattern, so NaN equals NaN but 0.0 and -0.0 differ. min
            // and max are compared even when hasMin or hasMax is false.
            if (this.startEpochNanos == histogramPointData.getStartEpochNanos() && this.epochNanos == histogramPointData.getEpochNanos() && this.attributes.equals(histogramPointData.getAttributes()) && Double.doubleToLongBits(this.sum) == Double.doubleToLongBits((histogramPointData.getSum())) && this.count == histogramPointData.getCount() && this.hasMin == histogramPointData.hasMin() && Double.doubleToLongBits(this.min) == Double.doubleToLongBits(histogramPointData.getMin()) && this.hasMax == histogramPointData.hasMax() && Double.doubleToLongBits(this.max) == Double.doubleToLongBits(histogramPointData.getMax()) && this.boundaries.equals(histogramPointData.getBoundaries()) && this.counts.equals(histogramPointData.getCounts()) && this.exemplars.equals(histogramPointData.getExemplars())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final SortedEntryMap getAttributes() {
        return this.attributes;
    }

    @Override
    public final double getMax() {
        return this.max;
    }

    @Override
    public final long getCount() {
        return this.count;
    }

    @Override
    public final long getEpochNanos() {
        return this.epochNanos;
    }

    @Override
    public final List getExemplars() {
        return this.exemplars;
    }

    @Override
    public final List getBoundaries() {
        return this.boundaries;
    }

    @Override
    public final double getMin() {
        return this.min;
    }

    @Override
    public final double getSum() {
        return this.sum;
    }

    @Override
    public final long getStartEpochNanos() {
        return this.startEpochNanos;
    }

    @Override
    public final List getCounts() {
        // Returns the buffer itself, not a copy.
        return this.counts;
    }

    @Override
    public final boolean hasMax() {
        return this.hasMax;
    }

    @Override
    public final boolean hasMin() {
        return this.hasMin;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableHistogramPointData{startEpochNanos=");
        sb.append(this.startEpochNanos);
        sb.append(", epochNanos=");
        sb.append(this.epochNanos);
        sb.append(", attributes=");
        sb.append(this.attributes);
        sb.append(", sum=");
        sb.append(this.sum);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", hasMin=");
        sb.append(this.hasMin);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", hasMax=");
        sb.append(this.hasMax);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", boundaries=");
        sb.append(this.boundaries);
        sb.append(", counts=");
        sb.append(this.counts);
        sb.append(", exemplars=");
        return RequestHelpers.appendListAndString(sb, this.exemplars, "}");
    }

    @Override
    public final int hashCode() {
        long start = this.startEpochNanos;
        long epoch = this.epochNanos;
        long sumBits = Double.doubleToLongBits(this.sum);
        long countValue = this.count;
        long minBits = Double.doubleToLongBits(this.min);
        long maxBits = Double.doubleToLongBits(this.max);
        // Each long is folded to an int as x ^ (x >>> 32), then multiplied by 1000003 and XOR-ed
        // in turn. For example, startEpochNanos 1 gives 1 ^ 1000003 = 1000002 before the first
        // multiply.
        int result = ((((((int) (start ^ (start >>> 32))) ^ 1000003) * 1000003 ^ ((int) (epoch ^ (epoch >>> 32)))) * 1000003 ^ this.attributes.hashCode()) * 1000003 ^ ((int) (sumBits ^ (sumBits >>> 32)))) * 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        result = (((((((result ^ ((int) (countValue ^ (countValue >>> 32)))) * 1000003 ^ (this.hasMin ? 1231 : 1237)) * 1000003 ^ ((int) (minBits ^ (minBits >>> 32)))) * 1000003 ^ (this.hasMax ? 1231 : 1237)) * 1000003 ^ ((int) (maxBits ^ (maxBits >>> 32)))) * 1000003 ^ this.boundaries.hashCode()) * 1000003 ^ this.counts.hashCode()) * 1000003;
        return this.exemplars.hashCode() ^ result;
    }
}
