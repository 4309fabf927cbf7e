/*
 * Iterator that yields one element exactly once, even when that element is null.
 */
package unnamed;

public final class SingleElementIterator extends UnsupportedRemoveIterator {
    public final Object element;
    /**
     * Set to true by the first next() and never reset.
     */
    public boolean consumed;

    public SingleElementIterator(Object element) {
        super(0);
        this.element = element;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.consumed) {
            // Every next() after the first goes to ImageHelper.noSuchElement instead of returning
            // the element.
            ImageHelper.noSuchElement();
            return null;
        }
        this.consumed = true;
        return this.element;
    }
}
