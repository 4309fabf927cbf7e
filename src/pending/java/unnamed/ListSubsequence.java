/*
 * Read-only view of the index range [fromIndex, toIndex) of another ReadOnlyList, served from the
 * delegate without copying elements. get shifts indexes by fromIndex. subList builds a new view
 * directly on the same delegate with the offset folded in, so nested views never chain through
 * each other.
 */
package unnamed;

import java.util.List;

import kotlin.collections.AbstractList;

public final class ListSubsequence extends AbstractList implements ReadOnlyList {

    public final ReadOnlyList delegate;

    public final int fromIndex;

    public final int size;

    public ListSubsequence(ReadOnlyList list, int fromIndex, int toIndex) {
        super();
        // Calling getClass makes a null list fail here, before any field is set.
        list.getClass();
        this.delegate = list;
        this.fromIndex = fromIndex;
        // Bounds are checked against the delegate's size only once, at construction time.
        UiHelpers4.checkFromToIndex(fromIndex, toIndex, list.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final Object get(int index) {
        // Indexes are checked against this view's size, not the delegate's, so the view cannot
        // read past toIndex.
        UiHelpers4.checkElementIndex(index, this.size);
        return this.delegate.get(this.fromIndex + index);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        UiHelpers4.checkFromToIndex(fromIndex, toIndex, this.size);
        ReadOnlyList readOnlyList = this.delegate;
        int offset = this.fromIndex;
        // Offsets are added to the bounds; for example, subList(1, 3) of a view starting at 2
        // covers delegate indexes 3 to 5.
        return new ListSubsequence(readOnlyList, fromIndex + offset, toIndex + offset);
    }
}
