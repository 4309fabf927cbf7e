/*
 * Samples spans by trace id. A span matches when its hashed id is below a threshold set at the
 * given fraction of the unsigned 64-bit range, shifted into signed longs. Fraction 0 matches
 * nothing, and 1 or more matches every hash except Long.MAX_VALUE.
 */
package unnamed;

public final class ProbabilitySampler implements Matcher2 {
    public static final double UINT64_RANGE = Math.pow(2.0d, 64.0d) - 1.0d;
    public final float fraction;

    public ProbabilitySampler(double sampleRate) {
        // The rate is narrowed to float, so it keeps only float precision in every comparison.
        this.fraction = (float) sampleRate;
    }

    @Override
    public final boolean matches(SpanAttributes spanAttributes) {
        // Multiplicative hash of the trace id, shifted into the signed long range
        long hashedId = spanAttributes.spanContext.traceId.toLong() * 1111111111111111111L + Long.MIN_VALUE;
        double fraction = this.fraction;
        double range = UINT64_RANGE;
        // Below 0.5 the product stays under 2^63 and fits in a long before Long.MIN_VALUE is
        // added. From 0.5 the shift of -2^63 is applied in double first, so the cast cannot
        // overflow. For example, 0.25 gives a threshold of about -4.6e18.
        return hashedId < (fraction < 0.5 ? (long) (fraction * range) + Long.MIN_VALUE
                : fraction < 1.0 ? (long) (fraction * range + -9.223372036854776E18) : Long.MAX_VALUE);
    }
}
