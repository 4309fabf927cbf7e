/*
 * Iterates a SmallSortedMap's entries: first its arrayEntries list by index, then its overflowMap
 * entries, with remove() working in either part. index starts at -1 and points at the last entry
 * returned; a value at or past the array size means the overflow iterator is in use.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ListAndMapEntryIterator implements Iterator {
    public boolean canRemove;
    public Iterator mapIterator;
    public final SmallSortedMap owner;
    public int index;

    public ListAndMapEntryIterator(SmallSortedMap map) {
        this.owner = map;
        this.index = -1;
    }

    public final Iterator getMapIterator() {
        // The overflow iterator is created only when first needed, and hasNext checks isEmpty
        // first, so an empty overflow map never gets an iterator.
        if (this.mapIterator == null) {
            this.mapIterator = this.owner.overflowMap.entrySet().iterator();
        }
        return this.mapIterator;
    }

    @Override
    public final boolean hasNext() {
        int nextIndex = this.index + 1;
        SmallSortedMap map = this.owner;
        return nextIndex < map.arrayEntries.size() || (!map.overflowMap.isEmpty() && getMapIterator().hasNext());
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        SmallSortedMap map = this.owner;
        return i < map.arrayEntries.size() ? (Map.Entry) map.arrayEntries.get(this.index) : (Map.Entry) getMapIterator().next();
    }

    @Override
    public final void remove() {
        // canRemove allows one removal per next(); a second remove() without a next() in between
        // reaches the error branch.
        if (this.canRemove) {
            this.canRemove = false;
            SmallSortedMap map = this.owner;
            map.checkMutable();
            // Example: with three array entries and index 1 after two next() calls, remove() sets
            // index to 0 and removes slot 1. The entry from slot 2 moves into slot 1 and is
            // returned next.
            int i = this.index;
            if (i < map.arrayEntries.size()) {
                // Step back so the entry shifted into this slot is returned next
                int i2 = this.index;
                this.index = i2 - 1;
                map.removeArrayEntry(i2);
            } else {
                getMapIterator().remove();
            }
        } else {
            ImageHelper.throwIllegalStateMessage("remove() was called before next()");
        }
    }
}
