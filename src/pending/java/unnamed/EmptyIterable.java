/*
 * Iterable whose every iterator() call returns the one shared JsonErrors.EMPTY_ITERATOR.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return JsonErrors.EMPTY_ITERATOR;
    }
}
