/*
 * Gives read-only traversal over another string list iterator: every movement and index query
 * passes straight to the delegate, while add, set and remove always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {
    /**
     * Must be assigned before any traversal call, because no constructor sets it and a null
     * delegate makes each forwarding method throw NullPointerException.
     */
    public ListIterator<String> delegate;

    @Override
    public final void add(String string) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final String next() {
        return (String)this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final String previous() {
        return (String)this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String string) {
        throw new UnsupportedOperationException();
    }
}
