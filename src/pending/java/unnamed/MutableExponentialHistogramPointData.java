/*
 * Reusable holder for one exponential-histogram data point. set overwrites every field at once and
 * derives the total count; the getters then expose the values. equals and hashCode compare field
 * by field against any ExponentialHistogramPointData, so a holder and another implementation with
 * the same values are equal. Because the fields are public and mutable, the hash changes whenever
 * they change.
 */
package unnamed;

import java.util.List;

public final class MutableExponentialHistogramPointData implements ExponentialHistogramPointData {
  public int scale;
  public double sum;
  /**
   * Derived by set from the zero count and the two bucket totals; it is never passed in.
   */
  public long count;
  public long zeroCount;
  /**
   * The min value only means something when this flag is true; equals still compares both the flag
   * and the value.
   */
  public boolean hasMin;
  public double min;
  public boolean hasMax;
  public double max;
  public ExponentialHistogramBuckets positiveBuckets;
  public ExponentialHistogramBuckets negativeBuckets;

  public long startEpochNanos;
  public long epochNanos;
  public Attributes attributes;
  public List exemplars;

  @Override
  public final int getScale() {
    return scale;
  }

  @Override
  public final double getSum() {
    return sum;
  }

  @Override
  public final long getCount() {
    return count;
  }

  @Override
  public final long getZeroCount() {
    return zeroCount;
  }

  @Override
  public final boolean hasMin() {
    return hasMin;
  }

  @Override
  public final double getMin() {
    return min;
  }

  @Override
  public final boolean hasMax() {
    return hasMax;
  }

  @Override
  public final double getMax() {
    return max;
  }

  @Override
  public final ExponentialHistogramBuckets getPositiveBuckets() {
    return positiveBuckets;
  }

  @Override
  public final ExponentialHistogramBuckets getNegativeBuckets() {
    return negativeBuckets;
  }

  @Override
  public final long getStartEpochNanos() {
    return startEpochNanos;
  }

  @Override
  public final long getEpochNanos() {
    return epochNanos;
  }

  @Override
  public final Attributes getAttributes() {
    return attributes;
  }

  @Override
  public final List getExemplars() {
    return exemplars;
  }

  /**
   * Both bucket arguments must be non-null, because their totals are read before any field is
   * stored.
   */
  public final void set(
      int scale,
      double sum,
      long zeroCount,
      boolean hasMin,
      double min,
      boolean hasMax,
      double max,
      ExponentialHistogramBuckets positiveBuckets,
      ExponentialHistogramBuckets negativeBuckets,
      long startEpochNanos,
      long epochNanos,
      Attributes attributes,
      List exemplars) {
    // Example: zeroCount 2, positive total 5 and negative total 3 give count 10. The long addition
    // wraps silently on overflow.
    this.count = zeroCount + positiveBuckets.getTotalCount() + negativeBuckets.getTotalCount();
    this.scale = scale;
    this.sum = sum;
    this.zeroCount = zeroCount;
    this.hasMin = hasMin;
    this.min = min;
    this.hasMax = hasMax;
    this.max = max;
    this.positiveBuckets = positiveBuckets;
    this.negativeBuckets = negativeBuckets;
    this.startEpochNanos = startEpochNanos;
    this.epochNanos = epochNanos;
    this.attributes = attributes;
    this.exemplars = exemplars;
  }

  @Override
  public final String toString() {
    // Lists every field, including the derived count.
    return "MutableExponentialHistogramPointData{"
        + "startEpochNanos="
        + startEpochNanos
        + ", "
        + "epochNanos="
        + epochNanos
        + ", "
        + "attributes="
        + attributes
        + ", "
        + "scale="
        + scale
        + ", "
        + "sum="
        + sum
        + ", "
        + "count="
        + count
        + ", "
        + "zeroCount="
        + zeroCount
        + ", "
        + "hasMin="
        + hasMin
        + ", "
        + "min="
        + min
        + ", "
        + "hasMax="
        + hasMax
        + ", "
        + "max="
        + max
        + ", "
        + "positiveBuckets="
        + positiveBuckets
        + ", "
        + "negativeBuckets="
        + negativeBuckets
        + ", "
        + "exemplars="
        + exemplars
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ExponentialHistogramPointData implementation can be equal; attributes, buckets and
    // exemplars must be non-null here, because equals is called on them.
    if (o instanceof ExponentialHistogramPointData) {
      ExponentialHistogramPointData that = (ExponentialHistogramPointData) o;
      // Doubles are compared by their bit patterns, so NaN equals NaN, while 0.0 and -0.0 differ,
      // unlike with ==.
      return this.startEpochNanos == that.getStartEpochNanos()
          && this.epochNanos == that.getEpochNanos()
          && this.attributes.equals(that.getAttributes())
          && this.scale == that.getScale()
          && Double.doubleToLongBits(this.sum) == Double.doubleToLongBits(that.getSum())
          && this.count == that.getCount()
          && this.zeroCount == that.getZeroCount()
          && this.hasMin == that.hasMin()
          && Double.doubleToLongBits(this.min) == Double.doubleToLongBits(that.getMin())
          && this.hasMax == that.hasMax()
          && Double.doubleToLongBits(this.max) == Double.doubleToLongBits(that.getMax())
          && this.positiveBuckets.equals(that.getPositiveBuckets())
          && this.negativeBuckets.equals(that.getNegativeBuckets())
          && this.exemplars.equals(that.getExemplars());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiply by 1000003, then XOR in the next field, in the same field order as equals, so equal
    // objects hash alike.
    int h$ = 1;
    h$ *= 1000003;
    // Longs fold their high half into the low half: 0x1_00000002 becomes 1 ^ 2 = 3 after the int
    // cast.
    h$ ^= (int) ((startEpochNanos >>> 32) ^ startEpochNanos);
    h$ *= 1000003;
    h$ ^= (int) ((epochNanos >>> 32) ^ epochNanos);
    h$ *= 1000003;
    h$ ^= attributes.hashCode();
    h$ *= 1000003;
    h$ ^= scale;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(sum) >>> 32) ^ Double.doubleToLongBits(sum));
    h$ *= 1000003;
    h$ ^= (int) ((count >>> 32) ^ count);
    h$ *= 1000003;
    h$ ^= (int) ((zeroCount >>> 32) ^ zeroCount);
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= hasMin ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(min) >>> 32) ^ Double.doubleToLongBits(min));
    h$ *= 1000003;
    h$ ^= hasMax ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(max) >>> 32) ^ Double.doubleToLongBits(max));
    h$ *= 1000003;
    h$ ^= positiveBuckets.hashCode();
    h$ *= 1000003;
    h$ ^= negativeBuckets.hashCode();
    h$ *= 1000003;
    h$ ^= exemplars.hashCode();
    return h$;
  }
}
