/*
 * Walks an ImmutableMapView and yields the elements at even positions 0, 2, 4 and so on; removal
 * is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class PairwiseIterator implements Iterator {
    public final ImmutableMapView list;
    public int index;

    public PairwiseIterator(ImmutableMapView immutableMapView) {
        this.list = immutableMapView;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // The bound is the size of the backing entries list. With 5 entries, next returns
        // positions 0, 2 and 4, and then index 6 ends iteration.
        return this.index < this.list.storage.entries.size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            Object elementAt = this.list.elementAt(this.index);
            this.index += 2;
            return elementAt;
        }
        // Running past the end is reported through ImageHelper.throwNoSuchElement.
        ImageHelper.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
