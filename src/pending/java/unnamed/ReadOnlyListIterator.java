/*
 * Walks a zzds list in both directions by index and never changes it, since add and set throw
 * UnsupportedOperationException. The size is read once at construction, and hasNext and
 * hasPrevious compare the cursor against that stored count.
 */
package unnamed;

import com.google.android.gms.internal.location.zzds;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends UnsupportedRemoveIterator implements ListIterator {
    public final int size;
    /**
     * The index of the element the next call to next returns; previous reads the element just
     * before it.
     */
    public int cursor;
    public final zzds list;

    public ReadOnlyListIterator(zzds list, int index) {
        super(2);
        int listSize = list.size();
        // The start index may equal the size, which places the cursor after the last element; for
        // a list of 3, start indices 0 to 3 are accepted.
        if(index < 0 || index > listSize) {
            IteratorErrors.throwIndexOutOfBounds(UiHelpers.outOfBoundsMessage(index, listSize, "index"));
            throw null;
        }
        this.size = listSize;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public Object next() {
        if(!this.hasNext()) {
            IteratorErrors.throwNoSuchElement();
            return null;
        }
        // Post-increment reads the element at the cursor and then moves past it: with a cursor of
        // 0, next returns element 0 and leaves the cursor at 1.
        return this.elementAt(this.cursor++);
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public Object previous() {
        if(!this.hasPrevious()) {
            IteratorErrors.throwNoSuchElement();
            return null;
        }
        // Pre-decrement moves back first, so calling previous right after next returns the same
        // element.
        return this.elementAt(--this.cursor);
    }

    @Override
    public int previousIndex() {
        // At a cursor of 0 this returns -1.
        return this.cursor - 1;
    }

    @Override
    public void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
