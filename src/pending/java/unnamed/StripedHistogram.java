/*
 * Keeps a concurrent explicit-bucket histogram. To record a value, a thread finds its bucket,
 * increments a thread-striped counter of started recordings, and then updates the sum, the minimum
 * and maximum, and finally the bucket count. To collect, the sign bit of every stripe is set to
 * hold off new recordings, and the method waits until the bucket totals catch up with the started
 * count. It then snapshots the counts, sum, minimum and maximum, resetting them if asked, and
 * clears the sign bits again. The snapshot becomes either a new point or the single reusable point
 * overwritten in place.
 */
package unnamed;

import io.opentelemetry.sdk.common.export.MemoryMode;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class StripedHistogram extends AbstractHistogram {
    /**
     * The minimum starts at +infinity and the maximum at −infinity, so the first recorded value
     * replaces both; a resetting collect restores these starting values.
     */
    public static final long POSITIVE_INFINITY_BITS = Double.doubleToRawLongBits(Double.POSITIVE_INFINITY);
    public static final long NEGATIVE_INFINITY_BITS = Double.doubleToRawLongBits(Double.NEGATIVE_INFINITY);
    public static final AtomicLongFieldUpdater<StripedHistogram> minUpdater = AtomicLongFieldUpdater.newUpdater(StripedHistogram.class, "k");
    public static final AtomicLongFieldUpdater<StripedHistogram> maxUpdater = AtomicLongFieldUpdater.newUpdater(StripedHistogram.class, "l");
    /**
     * Holds bucket counts already removed by resetting collects. Stripe counters are never reset,
     * so the counts plus this value are what get compared with the started total.
     */
    public long accumulated;
    public final List<Double> boundaryList;
    public final double[] boundaries;
    /**
     * There is one counter per bucket, so n boundaries give n + 1 buckets.
     */
    public final MultiTypeHolder3[] counts;
    public final boolean recordMinMax;
    public final ReusableHistogramPoint reusable;
    /**
     * This scratch array is reused by every collect; the non-reusable path copies it before
     * returning.
     */
    public final long[] snapshotCounts;
    public final AtomicLong[] stripes;
    public final int stripeMask;
    // Raw bits of the minimum and maximum; the updaters look these fields up by name.
    public volatile long k = POSITIVE_INFINITY_BITS;
    public volatile long l = NEGATIVE_INFINITY_BITS;
    public final CallFlowHolder sum = new CallFlowHolder(PlatformFlags.useFastPath ? 28 : 7);

    public StripedHistogram(long j, List<Double> list, double[] dArr, boolean z, CacheKeyDescriptor cacheKeyDescriptor, MemoryMode memoryMode) {
        super(j, cacheKeyDescriptor, true);
        this.boundaryList = list;
        this.boundaries = dArr;
        this.recordMinMax = z;
        int length = dArr.length + 1;
        this.counts = new MultiTypeHolder3[length];
        for (int i = 0; i < length; i++) {
            this.counts[i] = new MultiTypeHolder3(PlatformFlags.useFastPath ? 26 : 5);
        }
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // The stripe count is rounded up to a power of two so that masking can replace a modulo.
        // For example, 6 processors give highestOneBit 4, so there are 8 stripes with mask 7; 8
        // processors stay at 8, and 1 processor gives mask 0.
        int i2 = availableProcessors <= 1 ? 1 : Integer.highestOneBit(availableProcessors) != availableProcessors ? Integer.highestOneBit(availableProcessors) << 1 : availableProcessors;
        this.stripes = new AtomicLong[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            this.stripes[i3] = new AtomicLong();
        }
        this.stripeMask = i2 - 1;
        this.snapshotCounts = new long[length];
        if (memoryMode == MemoryMode.REUSABLE_DATA) {
            this.reusable = new ReusableHistogramPoint(length);
        } else {
            this.reusable = null;
        }
    }

    @Override
    public final void recordAt(long j, SortedEntryMap sortedEntryMap, OtelContext context) {
        recordWithContext(j, sortedEntryMap, context);
    }

    @Override
    public final TimedAttributed collect(long j, long j2, SortedEntryMap sortedEntryMap, List list, boolean z) {
        double longBitsToDouble;
        double longBitsToDouble2;
        double d;
        double d2;
        // Lock every stripe and wait until all started recordings show up in the counts.
        long started = 0;
        for (AtomicLong atomicLong : this.stripes) {
            // Adding Long.MIN_VALUE sets the top bit, since a recorder never leaves it set, while
            // the low 63 bits still hold that stripe's started count. For example, a stripe at 5
            // becomes MIN_VALUE + 5 and contributes 5.
            started += atomicLong.getAndAdd(Long.MIN_VALUE) & Long.MAX_VALUE;
        }
        while (true) {
            long j3 = 0;
            for (MultiTypeHolder3 multiTypeHolder3 : this.counts) {
                j3 += multiTypeHolder3.getCount();
            }
            // Recorders increment their stripe before their bucket, so the bucket total can
            // briefly lag behind the started total; yielding waits for in-flight recordings to
            // finish.
            if (j3 + this.accumulated >= started) {
                break;
            }
            Thread.yield();
        }
        long j4 = 0;
        for (int i = 0; i < this.counts.length; i++) {
            // With reset, each bucket is cleared as it is read, and the removed total is folded
            // into accumulated so that later waits still balance.
            long j5 = z ? this.counts[i].getAndReset() : this.counts[i].getCount();
            this.snapshotCounts[i] = j5;
            j4 += j5;
        }
        if (z) {
            this.accumulated += j4;
        }
        double a0 = z ? this.sum.sumThenReset() : this.sum.sum();
        if (this.recordMinMax) {
            // With reset, the minimum and maximum swap back to their infinities atomically;
            // without it, the current raw bits are simply read.
            long andSet = z ? minUpdater.getAndSet(this, POSITIVE_INFINITY_BITS) : this.k;
            long andSet2 = z ? maxUpdater.getAndSet(this, NEGATIVE_INFINITY_BITS) : this.l;
            longBitsToDouble = Double.longBitsToDouble(andSet);
            longBitsToDouble2 = Double.longBitsToDouble(andSet2);
            d = longBitsToDouble;
            d2 = longBitsToDouble2;
        } else {
            // When the minimum and maximum are not tracked, the point carries zeros and its hasMin
            // and hasMax flags are false.
            longBitsToDouble = Double.POSITIVE_INFINITY;
            longBitsToDouble2 = Double.NEGATIVE_INFINITY;
            d = 0.0d;
            d2 = 0.0d;
        }
        for (AtomicLong atomicLong2 : this.stripes) {
            // Adding MIN_VALUE a second time wraps the top bit back to zero and leaves the count
            // intact; for example, MIN_VALUE + 5 becomes 5 again.
            atomicLong2.addAndGet(Long.MIN_VALUE);
        }
        ReusableHistogramPoint mutableHistogramPointData = this.reusable;
        List<Double> list2 = this.boundaryList;
        long[] jArr = this.snapshotCounts;
        if (mutableHistogramPointData == null) {
            // The minimum and maximum are reported only when they are tracked and this snapshot
            // counted at least one value, and the counts are copied so that later collects cannot
            // alter the returned point.
            return HistogramData2.create(j, j2, sortedEntryMap, a0, this.recordMinMax && j4 > 0, d, this.recordMinMax && j4 > 0, d2, list2, new BucketCounts(Arrays.copyOf(jArr, jArr.length)), list);
        }
        LongCounts longBuffer = mutableHistogramPointData.counts;
        int length = longBuffer.length;
        // The reusable point was sized from the boundary count at construction; if the sizes
        // differ, the mismatch is reported and null is returned.
        if (length != list2.size() + 1) {
            ErrorMessages.reportSizeMismatch(" but was ", "invalid boundaries: size should be ", longBuffer.length - 1, list2.size());
            return null;
        }
        if (longBuffer.length == jArr.length) {
            ComposeUiUtils2.checkSortedBoundaries(list2);
            ComposeUiUtils2.validateBoundaries(list2);
            // The total is recomputed from the snapshot, so it equals the sum of the counts just
            // written.
            long j6 = 0;
            for (long j7 : jArr) {
                j6 += j7;
            }
            mutableHistogramPointData.startEpochNanos = j;
            mutableHistogramPointData.epochNanos = j2;
            mutableHistogramPointData.attributes = sortedEntryMap;
            mutableHistogramPointData.sum = a0;
            mutableHistogramPointData.count = j6;
            mutableHistogramPointData.hasMin = this.recordMinMax && j4 > 0;
            mutableHistogramPointData.min = d;
            mutableHistogramPointData.hasMax = this.recordMinMax && j4 > 0;
            mutableHistogramPointData.max = d2;
            mutableHistogramPointData.boundaries = list2;
            for (int i2 = 0; i2 < jArr.length; i2++) {
                longBuffer.setLong(i2, jArr[i2]);
            }
            mutableHistogramPointData.exemplars = list;
            return mutableHistogramPointData;
        }
        ErrorMessages.reportSizeMismatch(" but was ", "invalid counts: size should be ", longBuffer.length, jArr.length);
        return null;
    }

    @Override
    public final void recordValue(double d) {
        int find = BucketIndex.find(this.boundaries, d);
        // The thread's identity hash, masked by the power-of-two size, picks the stripe, so the
        // same thread keeps using the same stripe.
        AtomicLong atomicLong = this.stripes[System.identityHashCode(Thread.currentThread()) & this.stripeMask];
        while (true) {
            long j = atomicLong.get();
            // A set top bit means a collect holds this stripe; the recorder spins without
            // incrementing until the bit clears.
            if ((Long.MIN_VALUE & j) != 0) {
                // A collection holds this stripe; wait until it is released.
                while ((atomicLong.get() & Long.MIN_VALUE) != 0) {
                    Thread.yield();
                }
            } else if (atomicLong.compareAndSet(j, 1 + j)) {
                this.sum.add(d);
                if (this.recordMinMax) {
                    long doubleToRawLongBits = Double.doubleToRawLongBits(d);
                    long j2 = this.k;
                    while (true) {
                        // The minimum loop stops as soon as d is not below the stored minimum or
                        // its compareAndSet wins; the maximum loop mirrors this with the opposite
                        // comparison.
                        if (d >= Double.longBitsToDouble(j2) || minUpdater.compareAndSet(this, j2, doubleToRawLongBits)) {
                            break;
                        }
                        j2 = this.k;
                    }
                    long doubleToRawLongBits2 = Double.doubleToRawLongBits(d);
                    long j3 = this.l;
                    while (!(d <= Double.longBitsToDouble(j3)) && !maxUpdater.compareAndSet(this, j3, doubleToRawLongBits2)) {
                        j3 = this.l;
                    }
                }
                // The bucket is incremented last, so once collect sees it counted, the sum and the
                // minimum and maximum for this value are already in place.
                this.counts[find].addValue(1L);
                return;
            }
        }
    }
}
