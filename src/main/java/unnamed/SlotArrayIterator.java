/*
 * Iterates over the non-null entries of a slot array, from a start position up to an exclusive
 * limit. Positions are longs that keep growing and are mapped onto slots with a bitwise mask. The
 * next element is fetched one step ahead, so hasNext only checks whether that look-ahead value
 * exists. Removal is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotArrayIterator implements Iterator {
    public long index;
    public final long limit;
    public final int mask;
    public final AtomicReferenceArray slots;
    public Object nextItem;

    public SlotArrayIterator(long index, long limit, int mask, AtomicReferenceArray slots) {
        this.index = index;
        this.limit = limit;
        this.mask = mask;
        this.slots = slots;
        // Loads the first element eagerly so that hasNext is correct before any call to next.
        this.nextItem = advance();
    }

    // Returns the next non-empty slot, or null once the limit is reached.
    public final Object advance() {
        Object obj;
        do {
            long j = this.index;
            // The limit is exclusive; once it is reached, null marks the end for hasNext.
            if (j >= this.limit) {
                return null;
            }
            this.index = 1 + j;
            // The mask wraps the growing position onto the array: with mask 7, position 9 reads
            // slot 1. Empty slots are skipped by the loop.
            obj = this.slots.get((int) (this.mask & j));
        } while (obj == null);
        return obj;
    }

    @Override
    public final boolean hasNext() {
        return this.nextItem != null;
    }

    @Override
    public final Object next() {
        Object obj = this.nextItem;
        if (obj != null) {
            this.nextItem = advance();
            return obj;
        }
        ImageHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
