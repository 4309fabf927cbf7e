/*
 * Walks a flat array of alternating keys and values two slots at a time, returning entries, keys
 * or values according to the mode fixed at construction; array and index come from
 * ReadOnlyArrayIterator.
 */
package unnamed;

public final class ArrayMapIterator extends ReadOnlyArrayIterator {

    public final int mode;

    public ArrayMapIterator(int i) {
        super();
        this.mode = i;
    }

    // The array holds key/value pairs: mode 0 yields entries, 1 keys, anything else values.
    @Override
    public Object next() {
        switch (mode) {
            case 0:
                int index = this.index;
                // Each branch advances index by 2 before returning, so index stays on a key slot;
                // from index 4, mode 0 returns the pair at 4 and 5 and leaves index at 6.
                this.index = index + 2;
                Object[] array = this.array;
                return new HashMapNode(0, array[index], array[index + 1]);
            case 1:
                int index2 = this.index;
                this.index = index2 + 2;
                return this.array[index2];
            default:
                int index3 = this.index;
                this.index = index3 + 2;
                return this.array[index3 + 1];
        }
    }
}
