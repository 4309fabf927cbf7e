/*
 * Mutable numeric data point holding start and end timestamps in epoch nanoseconds, a double
 * value, attributes and exemplars. copyFrom overwrites every field from another NumericValue, so
 * one instance can be refilled. equals accepts any NumericValue with matching fields, and hashCode
 * combines the same five fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MutableDoublePointData implements NumericValue
{
    public long startEpochNanos;
    public long epochNanos;
    public double value;
    public SortedEntryMap attributes;
    public List exemplars;

    @Override
    public final long getStartEpochNanos() {
        return this.startEpochNanos;
    }

    @Override
    public final long getEpochNanos() {
        return this.epochNanos;
    }

    @Override
    public final SortedEntryMap getAttributes() {
        return this.attributes;
    }

    @Override
    public final double getValue() {
        return this.value;
    }

    @Override
    public final List getExemplars() {
        return this.exemplars;
    }

    /**
     * All five getters are read before any field is assigned. The attributes and exemplars
     * references are stored as given.
     */
    public final void copyFrom(final NumericValue value) {
        final long start = value.getStartEpochNanos();
        final long epoch = value.getEpochNanos();
        final SortedEntryMap attributes = value.getAttributes();
        final double value2 = value.getValue();
        final List exemplars = value.getExemplars();
        startEpochNanos = start;
        epochNanos = epoch;
        this.attributes = attributes;
        this.value = value2;
        this.exemplars = exemplars;
    }

    @Override
    public final String toString() {
        return "MutableDoublePointData{startEpochNanos=" + this.startEpochNanos + ", epochNanos=" + this.epochNanos + ", attributes=" + this.attributes + ", value=" + this.value + ", exemplars=" + this.exemplars + "}";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NumericValue)) {
            return false;
        }
        final NumericValue numericValue = (NumericValue)o;
        // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
        return this.startEpochNanos == numericValue.getStartEpochNanos() && this.epochNanos == numericValue.getEpochNanos() && Double.doubleToLongBits(value) == Double.doubleToLongBits(numericValue.getValue()) && Objects.equals(this.attributes, numericValue.getAttributes()) && Objects.equals(this.exemplars, numericValue.getExemplars());
    }

    @Override
    public final int hashCode() {
        // Each long is folded by XOR of its two halves; for example, startEpochNanos = 2^32 + 5
        // gives 5 ^ 1 = 4. Each step multiplies by 1000003 before XORing in the next field.
        return ((((((1000003 ^ ((int)this.startEpochNanos ^ (int)(this.startEpochNanos >>> 32))) * 1000003 ^ (int)(this.epochNanos ^ (long)(int)(this.epochNanos >>> 32))) * 1000003 ^ this.attributes.hashCode()) * 1000003 ^ (int)(Double.doubleToLongBits(this.value) >>> 32 ^ Double.doubleToLongBits(this.value))) * 1000003 ^ this.exemplars.hashCode()));
    }

    public MutableDoublePointData() {
        super();
        // Non-null empty defaults let hashCode and toString run on a new instance before copyFrom
        // is called.
        this.attributes = AttributeList.EMPTY;
        this.exemplars = Collections.EMPTY_LIST;
    }
}
