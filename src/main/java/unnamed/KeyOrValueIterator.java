/*
 * Adapts an iterator over Map.Entry objects so that it yields either each entry's key or its
 * value, with the choice fixed by mode at construction. hasNext and remove go straight to the
 * wrapped iterator, so a remove acts on whatever backs that iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class KeyOrValueIterator implements Iterator {
    public final int mode;
    public final Iterator delegate;

    public KeyOrValueIterator(Iterator iterator, int pmode) {
        this.mode = pmode;
        // Calling getClass throws NullPointerException for a null iterator before the delegate
        // field is set.
        iterator.getClass();
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    // Mode 0 yields the entry keys, any other mode the entry values.
    @Override
    public final Object next() {
        // Each element must be a Map.Entry; anything else fails here with ClassCastException.
        Map.Entry entry = (Map.Entry) this.delegate.next();

        switch (this.mode) {
            case 0:
                return entry.getKey();

            default:
                break;
        }

        return entry.getValue();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
