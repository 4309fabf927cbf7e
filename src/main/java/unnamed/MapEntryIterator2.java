/*
 * Iterates in one of two modes fixed by the constructor. Mode 0 wraps each map entry in
 * UnmodifiableListEntry, and mode 1 returns elements cast to String. Both modes reject remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator2 implements Iterator {
    public final int mode;
    public Iterator iterator;

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case (0): {return this.iterator.hasNext(); }
            default: {return this.iterator.hasNext(); }
        }
    }
    @Override
    public final Object next() {
        switch (mode) {
            case (0): {
                Map.Entry entry = (Map.Entry) this.iterator.next();
                // A new wrapper is created on every call, so two calls for the same entry give
                // distinct objects.
                return new UnmodifiableListEntry(entry);
            }
            default: {
                return (String) this.iterator.next();
            }
        }
    }
    @Override
    public final void remove() {
        switch (mode) {
            case (0): {throw new UnsupportedOperationException();}
            default: {throw new UnsupportedOperationException();}
        }
    }
    public MapEntryIterator2(Iterator iterator) {
        this.mode=0;
        this.iterator=iterator;
    }
    /**
     * This constructor leaves iterator null, so it must be assigned before hasNext or next is
     * called.
     */
    public MapEntryIterator2() {
        this.mode=1;
    }
}
