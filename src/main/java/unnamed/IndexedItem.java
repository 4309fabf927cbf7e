/*
 * Abstract base that fixes an integer index on each instance at construction.
 */
package unnamed;

public abstract class IndexedItem {

    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
