/*
 * Base iterator whose remove throws UnsupportedOperationException for every kind value; concrete
 * subclasses must supply hasNext and next.
 */
package unnamed;

import java.util.Iterator;

public abstract class UnsupportedRemoveIterator implements Iterator {
    public final int kind;

    public UnsupportedRemoveIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        switch(this.kind) {
        case 0:
            throw new UnsupportedOperationException();
        case 1:
            throw new UnsupportedOperationException();
        default:
            throw new UnsupportedOperationException();
        }
    }
}
