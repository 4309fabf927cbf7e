/*
 * Iterates a persistent vector in both directions, handing positions inside the trie to a
 * TrieIterator and reading later positions from the flat tail array at index minus the trie
 * iterator's offset.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class PersistentVectorIterator extends AbstractPersistentIterator {

    public final Object[] tail;
    public final TrieIterator trieIterator;

    public PersistentVectorIterator(Object[] root, Object[] tail, int index, int size, int shift) {
        root.getClass();
        tail.getClass();
        super(index, size, 0);

        this.tail = tail;

        // tail offset is the first index in the tail array
        int tailOffset = (size - 1) & ~0x1f;  // Clear last 5 bits to round down to multiple of 32

        // Clamps the trie's starting index to the tail offset, so starting at index 35 with size
        // 40 passes 32.
        int trieIndex = RangesKt.coerceAtMost(index, tailOffset);
        this.trieIterator = new TrieIterator(root, trieIndex, tailOffset, shift);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            ImageHelper.throwNoSuchElement();
            return null;
        }

        if (trieIterator.hasNext()) {
            index++;
            return trieIterator.next();
        } else {
            Object element = tail[index - trieIterator.offset];
            index++;
            return element;
        }
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            ImageHelper.throwNoSuchElement();
            return null;
        }

        if (index > trieIterator.offset) {
            index--;
            return tail[index - trieIterator.offset];
        } else {
            index--;
            return trieIterator.previous();
        }
    }
}
