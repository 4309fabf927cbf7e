package unnamed;

/**
 * Value holder. Equality and hash both cover all four fields.
 */
public final class HistogramResult {

    /**
     * The count of data points in the histogram.
     */
    public final long count;

    /**
     * The minimum value recorded in the histogram.
     */
    public final double min;

    /**
     * The maximum value recorded in the histogram.
     */
    public final double max;

    /**
     * The average value recorded in the histogram.
     */
    public final double avg;

    public HistogramResult(long count, double min, double max, double avg) {
        this.count = count;
        this.min = min;
        this.max = max;
        this.avg = avg;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HistogramResult)) {
            return false;
        }
        HistogramResult other = (HistogramResult)obj;
        if(this.count != other.count) {
            return false;
        }
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode.
        if(Double.compare(this.min, other.min) != 0) {
            return false;
        }
        if(Double.compare(this.max, other.max) != 0) {
            return false;
        }
        return Double.compare(this.avg, other.avg) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds count, min, max and avg with multiplier 31, in that order.
        return Double.hashCode(this.avg) + (Double.hashCode(this.max) + (Double.hashCode(this.min) + Long.hashCode(this.count) * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        return "HistogramResult(count=" + this.count + ", min=" + this.min + ", max=" + this.max + ", avg=" + this.avg + ")";
    }
}
