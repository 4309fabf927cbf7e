/*
 * Immutable summary of a numeric distribution (count, min, max and sum) with value-based equality,
 * hashing and a readable string form.
 */
package unnamed;

public final class HistogramSnapshot {
    public final long count;
    public final double min;
    public final double max;
    public final double sum;

    public HistogramSnapshot(long count, double min, double max, double sum) {
        this.count = count;
        this.min = min;
        this.max = max;
        this.sum = sum;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistogramSnapshot)) {
            return false;
        }
        HistogramSnapshot other = (HistogramSnapshot) o;
        if (count != other.count) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 distinct.
        // This matches Double.hashCode below, so equal snapshots always hash alike.
        if (Double.compare(min, other.min) != 0) {
            return false;
        }
        if (Double.compare(max, other.max) != 0) {
            return false;
        }
        return Double.compare(sum, other.sum) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; for example, count=1 starts
        // result at 31 before min's hash is added.
        int result = Long.hashCode(count) * 31;
        result = (Double.hashCode(min) + result) * 31;
        result = (Double.hashCode(max) + result) * 31;
        return Double.hashCode(sum) + result;
    }

    @Override
    public final String toString() {
        return "HistogramSnapshot(count=" + count + ", min=" + min + ", max=" + max + ", sum=" + sum + ")";
    }
}
