/*
 * Accumulates double measurements into an OpenTelemetry exponential histogram. It keeps a running
 * sum, count, min and max, a zero count, and separate positive and negative bucket sets that are
 * created lazily and share one scale. recordDouble starts at scale 20; when a value's bucket index
 * does not fit, it lowers the scale of both sets by the same amount and retries. collectPoint
 * snapshots the state under the same lock, into a new point or into the single reusable point in
 * REUSABLE_DATA mode, and can reset it. copyBuckets handles the snapshot and reset for one side.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;

import java.util.Collections;
import java.util.List;

public final class ExponentialHistogramAccumulator extends AbstractHistogram {
   /**
    * Bucket limit handed to each BucketsHolder, fixed at 160 by the constructor.
    */
   public final int maxBuckets;
   public BucketsHolder negativeBuckets;
   public BucketsHolder positiveBuckets;
   public final MemoryMode memoryMode;
   public long zeroCount;
   public double sum;
   public final int initialScale;
   public final boolean recordMinMax;
   public double min;
   public double max;
   public long count;
   public int scale;
   /**
    * Non-null only in REUSABLE_DATA mode; the same object is overwritten on every collection, so a
    * point returned earlier changes on the next collectPoint.
    */
   public final MutableExponentialHistogramPointData reusableData;

   public ExponentialHistogramAccumulator(long time, CacheKeyDescriptor descriptor, MemoryMode mode) {
      super(time, descriptor, true);
      this.maxBuckets = 160;
      this.initialScale = 20;
      this.recordMinMax = true;
      this.sum = 0.0;
      this.zeroCount = 0L;
      this.min = Double.MAX_VALUE;
      this.max = -1.0;
      this.count = 0L;
      this.scale = this.initialScale;
      MutableExponentialHistogramPointData data = null;
      if (mode == MemoryMode.REUSABLE_DATA) {
         data = new MutableExponentialHistogramPointData();
         data.attributes = AttributeList.EMPTY;
         data.positiveBuckets = EmptyBuckets.ofScale(0);
         data.negativeBuckets = EmptyBuckets.ofScale(0);
         data.exemplars = Collections.emptyList();
      }

      this.reusableData = data;
      this.memoryMode = mode;
   }

   @Override
   public final synchronized void recordDouble(double value) {
      // NaN and infinite values are dropped without touching any field, so they are not counted at
      // all.
      if (Double.isFinite(value)) {
         this.sum += value;
         if (this.recordMinMax) {
            this.min = Math.min(this.min, value);
            this.max = Math.max(this.max, value);
         }

         ++this.count;
         // Double.compare ranks -0.0 below 0.0, so only +0.0 reaches zeroCount and -0.0 goes to
         // the negative side.
         int sign = Double.compare(value, 0.0);
         if (sign == 0) {
            ++this.zeroCount;
         } else {
            BucketsHolder buckets;
            if (sign > 0) {
               if (this.positiveBuckets == null) {
                  this.positiveBuckets = new BucketsHolder(this.scale, this.maxBuckets, this.memoryMode);
               }

               buckets = this.positiveBuckets;
            } else {
               if (this.negativeBuckets == null) {
                  this.negativeBuckets = new BucketsHolder(this.scale, this.maxBuckets, this.memoryMode);
               }

               buckets = this.negativeBuckets;
            }

            // the value did not fit: downscale both bucket sets until its index range fits
            if (!buckets.record(value)) {
               long index = buckets.indexer.getIndex(value);
               long minIndex = Math.min(index, buckets.counts.b);
               long maxIndex = Math.max(index, buckets.counts.a);
               int scaleReduction = 0;

               // Each arithmetic right shift halves both bounds, rounding toward negative
               // infinity, and counts as one step of scale reduction; e.g. bounds 0 and 319
               // against a limit of 160 from buckets.counts.d.b() give a span of 320, and one
               // shift makes them 0 and 159, a span of 160, so scaleReduction is 1.
               while (maxIndex - minIndex + 1L > (long)buckets.counts.d.b()) {
                  minIndex >>= 1;
                  maxIndex >>= 1;
                  ++scaleReduction;
               }

               // Both sides are downscaled by the same amount, even if only one of them
               // overflowed, so they keep a common scale; this.scale is then read back from the
               // holders.
               if (this.positiveBuckets != null) {
                  this.positiveBuckets.downscale(scaleReduction);
                  this.scale = this.positiveBuckets.scale;
               }

               if (this.negativeBuckets != null) {
                  this.negativeBuckets.downscale(scaleReduction);
                  this.scale = this.negativeBuckets.scale;
               }

               // Records the value again, now at the reduced scale.
               buckets.record(value);
            }
         }
      }
   }

   @Override
   public final void recordLong(long value, SortedEntryMap attributes, OtelContext context) {
      this.doRecordLong(value, attributes, context);
   }

   @Override
   public final TimedAttributed collectPoint(long startEpochNanos, long epochNanos, SortedEntryMap attributes, List exemplars, boolean reset) {
      // Locking on this matches the synchronized recordDouble, so a point never mixes values from
      // before and after a concurrent record.
      synchronized(this) {
         MutableExponentialHistogramPointData reusable = this.reusableData;
         int currentScale = this.scale;
         double currentSum = this.sum;
         TimedAttributed point;
         if (reusable == null) {
            long zero = this.zeroCount;
            boolean record = this.recordMinMax;
            // Min and max are flagged as present only when at least one finite value was recorded
            // since the last reset.
            boolean hasMin = record && this.count > 0L;
            double minValue = record ? this.min : 0.0;
            boolean hasMax = record && this.count > 0L;
            double maxValue = record ? this.max : 0.0;
            Buckets positive = this.copyBuckets(this.positiveBuckets, currentScale, reset, null);
            Buckets negative = this.copyBuckets(this.negativeBuckets, this.scale, reset, null);
            // The point's total is the positive bucket total plus the negative total plus
            // zeroCount, e.g. 5 positive, 2 negative and 1 zero give 8.
            long positiveTotal = positive.totalCount() + zero;
            long total = negative.totalCount() + positiveTotal;
            point = new ExponentialHistogramPoint(startEpochNanos, epochNanos, attributes, currentScale, currentSum, total, zero, hasMin, minValue, hasMax, maxValue, positive, negative, exemplars);
         } else {
            long zero = this.zeroCount;
            boolean record = this.recordMinMax;
            boolean hasMin = record && this.count > 0L;
            double minValue = record ? this.min : 0.0;
            boolean hasMax = record && this.count > 0L;
            double maxValue = record ? this.max : 0.0;
            reusable.set(currentScale, currentSum, zero, hasMin, minValue, hasMax, maxValue,
               this.copyBuckets(this.positiveBuckets, currentScale, reset, reusable.positiveBuckets),
               this.copyBuckets(this.negativeBuckets, this.scale, reset, this.reusableData.negativeBuckets),
               startEpochNanos, epochNanos, attributes, exemplars);
            point = reusable;
         }

         // Resetting restores the initial scale and clears the running statistics; the holders
         // were already cleared inside copyBuckets and stay allocated for later records.
         if (reset) {
            this.sum = 0.0;
            this.zeroCount = 0L;
            this.min = Double.MAX_VALUE;
            this.max = -1.0;
            this.count = 0L;
            this.scale = this.initialScale;
         }

         return point;
      }
   }

   /**
    * Returns empty buckets at the given scale for a side that has not yet seen a value. With no
    * reuse object it builds a new BucketsHolder from the holder. Otherwise it fills an
    * ExponentialBuckets in place, or a new one when reuse has another type, copying counts, scale,
    * offset and total.
    */
   public final Buckets copyBuckets(BucketsHolder holder, int scale, boolean reset, Buckets reuse) {
      if (holder == null) {
         return EmptyBuckets.ofScale(scale);
      }

      Buckets result;
      if (reuse == null) {
         result = new BucketsHolder(holder);
      } else {
         ExponentialBuckets buckets;
         if (reuse instanceof ExponentialBuckets) {
            buckets = (ExponentialBuckets)reuse;
         } else {
            buckets = new ExponentialBuckets();
            buckets.counts = new LongBuffer(10);
         }

         result = buckets;
         LongBuffer counts = buckets.counts;
         io.opentelemetry.sdk.metrics.internal.aggregator.a counter = holder.counts;
         // Integer.MIN_VALUE in counter.c empties the buffer; otherwise the buffer is sized to the
         // inclusive span of counter.a and counter.b, e.g. a of 7 and b of 3 give 5 slots, and
         // slot i receives counter.b(b + i).
         if (counter.c == Integer.MIN_VALUE) {
            counts.resize(0);
         } else {
            int length = counter.a - counter.b + 1;
            if (counts.size != length) {
               counts.resize(length);
            }

            for (int index = 0; index < length; ++index) {
               io.opentelemetry.sdk.metrics.internal.aggregator.a current = holder.counts;
               counts.setLong(index, current.b(current.b + index));
            }
         }

         int holderScale = holder.scale;
         int offset = holder.getOffset();
         long total = holder.totalCount;
         buckets.scale = holderScale;
         buckets.offset = offset;
         buckets.totalCount = total;
         buckets.counts = counts;
      }

      // Reset zeroes the holder's total, returns it to initialScale with a fresh LogScale indexer
      // and calls counts.a(); this runs after the copy, so the snapshot keeps the old data.
      if (reset) {
         holder.totalCount = 0L;
         holder.scale = this.initialScale;
         holder.indexer = LogScale.forScale(holder.scale);
         holder.counts.a();
      }

      return result;
   }
}
