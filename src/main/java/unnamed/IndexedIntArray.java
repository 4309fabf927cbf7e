/*
 * Holds a fixed int size alongside a replaceable reference to an int array.
 */
package unnamed;

public final class IndexedIntArray {
    public final int size;
    public int[] value;

    public IndexedIntArray(int size, int[] value) {
        this.size = size;
        this.value = value;
    }
}
