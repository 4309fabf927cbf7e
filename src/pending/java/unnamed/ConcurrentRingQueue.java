/*
 * A fixed-capacity, array-backed queue base. The producer index i advances through an atomic field
 * updater, while the consumer index is the count field read through AtomicCountNode; size,
 * emptiness and iteration are all derived from these two indexes. Methods cast this to
 * AtomicCountNode or BoundedArrayQueue, so a concrete subclass must be both or a
 * ClassCastException follows.
 */
package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class ConcurrentRingQueue extends AbstractQueue {
    public static final AtomicLongFieldUpdater INDEX_UPDATER = AtomicLongFieldUpdater.newUpdater(ConcurrentRingQueue.class, "i");
    public final AtomicReferenceArray buffer;
    public final int mask;
    // Producer index; INDEX_UPDATER looks this field up by its name.
    public volatile long i;

    public ConcurrentRingQueue() {
        // numberOfLeadingZeros(2047) is 21, so capacity is 1 << 11 = 2048 and mask is 2047, a
        // power of two minus one.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(2047));
        this.mask = capacity - 1;
        this.buffer = new AtomicReferenceArray(capacity);
    }

    @Override
    public final void clear() {
        while (((BoundedArrayQueue) this).poll() != null) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return ((AtomicCountNode) this).count >= this.i;
    }

    @Override
    public final Iterator iterator() {
        return new SlotArrayIterator(((AtomicCountNode) this).count, this.i, this.mask, this.buffer);
    }

    @Override
    public final int size() {
        AtomicCountNode atomicCountNode = (AtomicCountNode) this;
        // count is read before and after i, and the loop repeats until count has not moved in
        // between, so both come from one moment. Example: count 10 and i 15 give 5; a gap above
        // 2048 is capped at 2048, and a negative one gives 0.
        long previousCount = atomicCountNode.count;
        while (true) {
            long producerIndex = this.i;
            long currentCount = atomicCountNode.count;
            if (previousCount == currentCount) {
                long size = producerIndex - currentCount;
                int capacityMask = this.mask;
                if (size < 0) {
                    return 0;
                }
                int capacity = capacityMask + 1;
                if (capacity != -1 && size > ((long) capacity)) {
                    return capacity;
                }
                if (size > 2147483647L) {
                    return Integer.MAX_VALUE;
                }
                return (int) size;
            }
            previousCount = currentCount;
        }
    }

    @Override
    public final String toString() {
        // Returns only the class name, whereas the inherited AbstractCollection version would
        // iterate over the elements.
        return getClass().getName();
    }
}
