/*
 * Presents a range of another TagList as a list of its own. Each read goes straight to the source
 * with the index shifted by offset, and nothing is copied.
 */
package unnamed;

import java.util.List;

import kotlin.collections.AbstractList;

public final class ListSlice extends AbstractList implements TagList {

    public final TagList source;
    public final int offset;
    public final int length;

    /**
     * The third argument works as an end index. For example, offset 2 and length 5 give a size of
     * 3, and get(0) reads source.get(2).
     */
    public ListSlice(TagList source, int offset, int length) {
        this.source = source;
        this.offset = offset;
        CommonUtils.checkRangeIndices(offset, length, source.size());

        this.length = length - offset;
    }

    @Override
    public final Object get(int index) {
        CommonUtils.checkElementIndex(index, this.length);
        int index1 = offset + index;
        return source.get(index1);
    }

    @Override
    public final int getSize() {
        return length;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        CommonUtils.checkRangeIndices(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Child bounds are shifted by this slice's offset. For example, subList(1, 3) on a slice
        // at offset 2 builds ListSlice(source, 3, 5), which has size 2.
        return new ListSlice(source, fromIndex + offset, offset + toIndex);
    }
}
