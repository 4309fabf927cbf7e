/*
 * Looks up an IndexedItem by its integer position.
 */
package unnamed;

public interface IndexedItemSource {
    IndexedItem get(int index);
}
