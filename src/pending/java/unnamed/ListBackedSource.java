/*
 * Computes the primary and secondary items of the list once, at construction, and returns those
 * cached results from both getters.
 */
package unnamed;

import java.util.List;

public final class ListBackedSource extends ConcatenatedFormatStructure {
    public final TextAppender cachedFirst;
    public final ListPair cachedSecond;

    public ListBackedSource(List list) {
        super(list);
        list.getClass();
        // Calling super bypasses the overrides below, which would still return null at this point.
        this.cachedFirst = super.getPrimaryItems();
        this.cachedSecond = super.getSecondaryItems();
    }

    @Override
    public final TextAppender getPrimaryItems() {
        return this.cachedFirst;
    }

    @Override
    public final ListPair getSecondaryItems() {
        return this.cachedSecond;
    }
}
