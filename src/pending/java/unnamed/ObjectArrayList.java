/*
 * Array-backed list of objects whose live elements are the first size slots of elements, with
 * spare capacity after them. Mutating methods first call ensureIsMutable from the base class, then
 * shift or grow the array and bump modCount for AbstractList's fail-fast iterators. EMPTY is a
 * shared instance built over an empty array with mutable set to false.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractObjectList implements RandomAccess {
    public static final ObjectArrayList EMPTY;
    public Object[] elements;
    public int size;

    static {
        ObjectArrayList emptyList = new ObjectArrayList(new Object[0], 0, false);
        EMPTY = emptyList;
    }

    public ObjectArrayList(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    @Override  // java.util.AbstractList
    public final void add(int index, Object element) {
        int currentSize;
        this.ensureIsMutable();
        // Insertion accepts an index equal to size, which appends. When the array is full, the
        // elements before and after index are copied into a larger array around a one-slot gap.
        if(index >= 0 && index <= (currentSize = this.size)) {
            Object[] currentElements = this.elements;
            if(currentSize < currentElements.length) {
                System.arraycopy(currentElements, index, currentElements, index + 1, currentSize - index);
            }
            else {
                Object[] grownElements = new Object[RequestHelpers.scaleAndOffset(currentSize, 3, 2, 1)];
                System.arraycopy(currentElements, 0, grownElements, 0, index);
                System.arraycopy(this.elements, index, grownElements, index + 1, this.size - index);
                this.elements = grownElements;
            }
            this.elements[index] = element;
            ++this.size;
            ++this.modCount;
            return;
        }
        // An index out of range builds an "Index:..., Size:..." message and passes it to the error
        // helper.
        StringBuilder message = TextHelpers.buildIntString(index, "Index:", ", Size:");
        UnreachableGuard.throwIndexError(this.size, message);
    }

    @Override
    public final SessionMarker mutableCopyWithCapacity(int capacity) {
        // A capacity below size is refused, because the copy could not hold all live elements. A
        // larger capacity pads the copy with null slots.
        if(capacity >= this.size) {
            return new ObjectArrayList(Arrays.copyOf(this.elements, capacity), this.size, true);
        }
        UnreachableGuard.throwCapacityError();
        return null;
    }

    public final void checkIndex(int index) {
        if(index < 0 || index >= this.size) {
            StringBuilder message = TextHelpers.buildIntString(index, "Index:", ", Size:");
            UnreachableGuard.throwIndexError(this.size, message);
        }
    }

    @Override  // java.util.AbstractList
    public final Object get(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    @Override  // java.util.AbstractList
    public final Object remove(int index) {
        this.ensureIsMutable();
        this.checkIndex(index);
        Object removed = this.elements[index];
        // Removing the last element needs no shift; otherwise every element after index moves one
        // slot left.
        if(index < this.size - 1) {
            System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        }
        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override  // java.util.AbstractList
    public final Object set(int index, Object element) {
        this.ensureIsMutable();
        this.checkIndex(index);
        Object previous = this.elements[index];
        this.elements[index] = element;
        // set also counts as a modification, so iterators opened before it fail fast afterwards.
        ++this.modCount;
        return previous;
    }

    @Override  // java.util.AbstractList, java.util.AbstractCollection
    public final int size() {
        return this.size;
    }

    @Override  // java.util.AbstractList, java.util.AbstractCollection
    public final boolean add(Object element) {
        this.ensureIsMutable();
        int currentSize = this.size;
        Object[] currentElements = this.elements;
        if(currentSize == currentElements.length) {
            // Growth is size*3/2+1. A full array of 4 becomes 7 slots, and an empty one of 0
            // becomes 1, so adding to a zero-length array still works.
            this.elements = Arrays.copyOf(currentElements, currentSize * 3 / 2 + 1);
        }
        Object[] target = this.elements;
        int position = this.size;
        this.size = position + 1;
        target[position] = element;
        ++this.modCount;
        return true;
    }
}
