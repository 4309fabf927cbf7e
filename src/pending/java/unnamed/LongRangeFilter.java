/*
 * Accepts a long value that lies within two optional inclusive bounds, where a null bound leaves
 * that side open. With bounds 10 and null, 9 is rejected and 10 passes.
 */
package unnamed;

public final class LongRangeFilter implements DateRangeState2 {
    public final Long lowerBound;
    public final Long upperBound;

    public LongRangeFilter(Long l, Long l2) {
        this.lowerBound = l;
        this.upperBound = l2;
    }

    @Override // unnamed.DateRangeState2
    public final boolean contains(long j) {
        Long l = this.lowerBound;
        if (l != null && j < l.longValue()) {
            return false;
        }
        Long l2 = this.upperBound;
        return l2 == null || j <= l2.longValue();
    }
}
