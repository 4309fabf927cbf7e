/*
 * Adapts an ImmutableList to AbstractIndexedIterator. It gives the base class the list size and a
 * starting offset, and itemAt fetches each element from the list by index.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class IndexedImmutableList extends AbstractIndexedIterator {
    public final ImmutableList items;

    public IndexedImmutableList(int offset, ImmutableList itemsValue) {
        super(itemsValue.size(), offset);
        this.items = itemsValue;
    }

    @Override // unnamed.AbstractIndexedIterator
    public final Object itemAt(int index) {
        return this.items.get(index);
    }
}
