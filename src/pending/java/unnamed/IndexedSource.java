/*
 * Lookup returning the RandomIdGenerator for an integer index.
 */
package unnamed;

public interface IndexedSource {

    RandomIdGenerator getItem(int index);
}
