/*
 * Bounded ring queue over an AtomicReferenceArray, where each position maps to slot index & mask.
 * Producers claim positions by compare-and-set on producerIndex and check them against a cached
 * limit kept in value, refreshing it from the consumer index count only when it looks full. poll
 * and peek advance count without compare-and-set, so they assume a single consumer thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BoundedArrayQueue extends AtomicCountNode {

    @Override
    public final boolean offer(Object obj) {
        // Null is rejected because a null slot is how peek and poll recognise a position with no
        // element stored yet.
        if (obj == null) {
            throw null;
        }
        final int mask = this.mask;
        long limit = this.value;
        while (true) {
            long index = this.producerIndex;
            if (index >= limit) {
                // The cached limit is refreshed from the consumer index. With mask 7 (capacity 8)
                // and count 3, the limit is 11, so indices up to 10 are usable. An index still at
                // or past the limit means the queue is full.
                limit = count + mask + 1L;
                if (index >= limit) {
                    return false;
                }
                CounterBase.valueUpdater.lazySet(this, limit);
            }
            // On compare-and-set failure another producer took this index, and the loop retries
            // with the new producerIndex.
            if (ProducerIndexNode.INDEX_UPDATER.compareAndSet(this, index, index + 1)) {
                // The element is stored only after the index is claimed, so a consumer can see the
                // index advanced while the slot is still null.
                buffer.lazySet((int) (index & mask), obj);
                return true;
            }
        }
    }

    @Override
    public final Object peek() {
        AtomicReferenceArray atomicReferenceArray = buffer;
        long index = this.count;
        int localMask = mask;
        Object obj = atomicReferenceArray.get((int) (index & localMask));
        if (obj == null) {
            // An empty slot with producerIndex ahead means a producer has claimed the position but
            // not stored the element yet, so this spins until it appears.
            if (index != producerIndex) {
                do {
                    obj = atomicReferenceArray.get((int) (index & localMask));
                } while (obj == null);
                return obj;
            }
            return null;
        }
        return obj;
    }

    @Override
    public final Object poll() {
        Object obj;
        long index = this.count;
        int localMask = mask;
        int offset = (int) (index & localMask);
        AtomicReferenceArray atomicReferenceArray = buffer;
        Object first = atomicReferenceArray.get(offset);
        if (first == null) {
            if (index == producerIndex) {
                return null;
            }
            do {
                obj = atomicReferenceArray.get((int) (index & localMask));
            } while (obj == null);
        } else {
            obj = first;
        }
        // The slot is cleared before count advances, so on the next lap the null checks in peek
        // and poll treat it as empty until a producer stores again.
        atomicReferenceArray.lazySet(offset, null);
        AtomicCountNode.countUpdater.lazySet(this, index + 1);
        return obj;
    }
}
