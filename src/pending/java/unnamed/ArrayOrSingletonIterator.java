/*
 * Bidirectional iterator over either an Object array or one lone element, chosen by which
 * constructor runs and recorded in mode. Both modes move the inherited index. Array mode reads the
 * slot it crosses, while singleton mode returns the same source each time. When no step is
 * possible, IteratorChecks.noSuchElement() is called, and null is returned if that call comes
 * back.
 */
package unnamed;

public final class ArrayOrSingletonIterator extends AbstractPersistentIterator {
    // 0 walks over an array, 1 yields the single source element.
    public final int mode;

    public final Object source;

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                {
                    Object element;
                    if (hasNext()) {
                        // Reads, then advances: over [a, b, c] at index 1, next() returns b and
                        // leaves index at 2.
                        element = ((Object[]) source)[index++];
                    } else {
                        IteratorChecks.noSuchElement();
                        element = null;
                    }
                    return element;
                }
            default:
                {
                    Object element;
                    if (hasNext()) {
                        index++;
                        element = source;
                    } else {
                        IteratorChecks.noSuchElement();
                        element = null;
                    }
                    return element;
                }
        }
    }

    @Override
    public final Object previous() {
        switch (mode) {
            case 0:
                {
                    Object element;
                    if (hasPrevious()) {
                        // Steps back first, so right after that next(), previous() returns b again
                        // and index is back to 1.
                        element = ((Object[]) source)[--index];
                    } else {
                        IteratorChecks.noSuchElement();
                        element = null;
                    }
                    return element;
                }
            default:
                {
                    Object element;
                    if (hasPrevious()) {
                        index--;
                        element = source;
                    } else {
                        IteratorChecks.noSuchElement();
                        element = null;
                    }
                    return element;
                }
        }
    }

    public ArrayOrSingletonIterator(Object mSource, int mPosition) {
        // Passes 1 where the array constructor passes its size, so the single element spans
        // exactly one step of index.
        super(mPosition, 1, 1);
        mode = 1;
        source = mSource;
    }

    public ArrayOrSingletonIterator(Object[] mSource, int mPosition, int mSize) {
        super(mPosition, mSize, 1);
        mode = 0;
        source = mSource;
    }
}
