/*
 * Immutable event value for a recorded exception. It stores attributes, a nanosecond timestamp, a
 * total attribute count and a required Throwable, and its name is always "exception". equals and
 * hashCode both use all four fields.
 */
package unnamed;

public final class ImmutableExceptionEventData implements ExceptionEventData {
    public final AttributeMap attributes;

    public final long epochNanos;

    /**
     * Kept separately from the attributes, so it can differ from the number of entries they hold.
     */
    public final int totalAttributeCount;
    public final Throwable exception;

    public ImmutableExceptionEventData(
            AttributeMap attributes,
            long epochNanos,
            int totalAttributeCount,
            Throwable exception) {
        this.attributes = attributes;
        this.epochNanos = epochNanos;
        this.totalAttributeCount = totalAttributeCount;
        // Only the exception is null-checked. attributes must also be non-null, because equals and
        // hashCode call its methods directly.
        if (exception == null) {
            throw new NullPointerException("Null exception");
        }
        this.exception = exception;
    }

    @Override
    public AttributeSet getAttributes() {
        return attributes;
    }

    @Override
    public long getEpochNanos() {
        return epochNanos;
    }

    @Override
    public int getTotalAttributeCount() {
        return totalAttributeCount;
    }

    @Override
    public String getName() {
        return "exception";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The class is final, so this matches only other ImmutableExceptionEventData instances.
        if (o instanceof ImmutableExceptionEventData) {
            ImmutableExceptionEventData that = (ImmutableExceptionEventData) o;
            return this.attributes.equals(that.attributes)
                    && this.epochNanos == that.epochNanos
                    && this.totalAttributeCount == that.totalAttributeCount
                    && this.exception.equals(that.exception);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each step multiplies by 1000003 and then XORs in the next field. The long timestamp is
        // folded into an int by XORing its high and low halves: 0x1_00000005 gives 1 ^ 5 = 4.
        h$ *= 1000003;
        h$ ^= attributes.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((epochNanos >>> 32) ^ epochNanos);
        h$ *= 1000003;
        h$ ^= totalAttributeCount;
        h$ *= 1000003;
        h$ ^= exception.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "ImmutableExceptionEventData{"
                + "attributes=" + attributes
                + ", epochNanos=" + epochNanos
                + ", totalAttributeCount=" + totalAttributeCount
                + ", exception=" + exception
                + "}";
    }
}
