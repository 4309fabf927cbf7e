/*
 * Stores a list of more than 32 elements as a trie of 32-slot arrays, plus a separate tail array
 * that holds the last elements. get reads from the tail when the index falls in its range.
 * Otherwise it walks down from root, taking 5 bits of the index per level starting at shift.
 * Iteration is delegated to a separate list iterator built from the same arrays.
 */
package unnamed;

import java.util.ListIterator;

public final class PersistentVectorList extends GifList {
    public final Object[] root;
    public final int shift;
    public final int size;
    public final Object[] tail;

    public PersistentVectorList(Object[] root, Object[] tail, int size, int shift) {
        root.getClass();
        tail.getClass();
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        if (size() <= 32) {
            throw new IllegalArgumentException(("Trie-based persistent vector should have at least 33 elements, got " + size()).toString());
        }
    }

    @Override
    public final Object get(int index) {
        UiHelpers4.checkElementIndex(index, size());
        Object[] buffer;
        // (size - 1) & ~31 is the first index held in tail. For size 40 it is 32, so indices 32–39
        // come from tail and 0–31 from the trie.
        if (((size() - 1) & ~31) <= index) {
            buffer = this.tail;
        } else {
            buffer = this.root;
            // Each level consumes 5 bits, so shift 5 means one inner level above the leaf arrays;
            // the final index & 31 picks the slot in the leaf.
            for (int level = this.shift; level > 0; level -= 5) {
                Object obj = buffer[IdentityComposables.extractBits(index, level)];
                obj.getClass();
                buffer = (Object[]) obj;
            }
        }
        return buffer[index & 31];
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final ListIterator listIterator(int index) {
        UiHelpers4.checkPositionIndex(index, size());
        // The last argument is the trie height: shift 5 gives 2.
        return new f5c(this.root, this.tail, index, size(), this.shift / 5 + 1);
    }
}
