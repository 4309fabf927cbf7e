/*
 * A list iterator over a persistent vector whose elements live in a trie plus a separate tail
 * array. Positions below the trie size are served by a PersistentVectorIterator3. Later positions
 * index tail at index minus the trie size. index moves in step with every next and previous call,
 * so both parts stay aligned.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class PersistentVectorIterator2 extends AbstractPersistentIterator {
    public final Object[] tail;
    public final PersistentVectorIterator3 trieIterator;

    public PersistentVectorIterator2(Object[] objArr, Object[] objArr2, int i, int i2, int i3) {
        super(i, i2, 1);
        this.tail = objArr2;
        // Number of elements held in the trie: the size minus one, rounded down to a multiple of 32.
        int rootSize = (i2 - 1) & ~0x1f;
        // The trie iterator starts at the requested index capped at rootSize. For size 40,
        // rootSize is 39 & ~31 = 32, so a start of 35 places the trie iterator at its end, 32.
        this.trieIterator = new PersistentVectorIterator3(objArr, RangesKt.coerceAtMost(i, rootSize), rootSize, i3);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            if (this.trieIterator.hasNext()) {
                this.index++;
                return this.trieIterator.next();
            }
            Object[] objArr = this.tail;
            int i = this.index;
            this.index = i + 1;
            // With a trie size of 32, index 33 reads tail[1] and leaves index at 34.
            return objArr[i - this.trieIterator.size];
        }
        ImageHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            int trieSize = this.trieIterator.size;
            // The comparison is strict because at index == trieSize the previous element is the
            // trie's last one, which the trie iterator must return.
            if (i > trieSize) {
                Object[] objArr = this.tail;
                i--;
                this.index = i;
                return objArr[i - trieSize];
            }
            this.index = i - 1;
            return this.trieIterator.previous();
        }
        ImageHelper.throwNoSuchElement();
        return null;
    }
}
