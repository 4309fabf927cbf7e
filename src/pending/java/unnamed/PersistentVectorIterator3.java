package unnamed;

/**
 * Walks a trie of 32-slot nodes; path[k] holds the node at depth k for the current index, and
 * path[height - 1] is the leaf.
 */
public final class PersistentVectorIterator3 extends AbstractPersistentIterator {
    public int height;
    public Object[] path;
    public boolean stashedNextElement;

    public PersistentVectorIterator3(Object[] root, int index, int size, int height) {
        super(index, size, 1);
        this.height = height;
        this.path = new Object[height];
        // At the end there is no element at index, so previous() can return the last element
        // without rebuilding the path.
        this.stashedNextElement = index == size;
        this.path[0] = root;
        // When positioned at the end, the path is built for the last element
        reset(index - (index == size ? 1 : 0), 1);
    }

    // Reads the current element from the leaf node at the end of the path
    public final Object elementAt() {
        // The low 5 bits pick the leaf slot, e.g. index 37 reads slot 5.
        int leafIndex = index & 31;
        Object obj = this.path[this.height - 1];
        return ((Object[]) obj)[leafIndex];
    }

    public final void reset(int index, int startLevel) {
        // Shift for the first level rebuilt; with height 3 and startLevel 1 it is 10, then 5.
        int segmentShiftSize = (this.height - startLevel) * 5;
        for (; startLevel < this.height; startLevel++) {
            Object[] nodes = this.path;
            Object obj = nodes[startLevel - 1];
            nodes[startLevel] = ((Object[]) obj)[AvatarColors.indexSegment(index, segmentShiftSize)];
            segmentShiftSize -= 5;
        }
    }

    // Rebuilds the path below the first level whose segment no longer equals the given value
    public final void gotoNext(int segment) {
        int shift;
        // Finds the lowest segment that differs from the given value, e.g. after next() to index
        // 1024 the segments are 0, 0, 1, so shift stops at 10.
        for (shift = 0; AvatarColors.indexSegment(index, shift) == segment; shift += 5) {
        }
        if (shift > 0) {
            // Only levels whose segment changed get new nodes; the upper part of the path is
            // reused.
            reset(index, this.height - (shift / 5));
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            ImageHelper.throwNoSuchElementException();
            return null;
        }
        Object element = elementAt();
        index++;
        if (index == size) {
            this.stashedNextElement = true;
        } else {
            gotoNext(0);
        }
        return element;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            ImageHelper.throwNoSuchElementException();
            return null;
        }
        index--;
        // Stepping back from the end reuses the path already built for the last element.
        if (this.stashedNextElement) {
            this.stashedNextElement = false;
            return elementAt();
        }
        gotoNext(31);
        return elementAt();
    }
}
