/*
 * Interface for finding a Connection2 by a string key and for reporting whether lookups are ready.
 */
package unnamed;

public interface ItemLookup {
    Connection2 findItem(String str);

    boolean isReady();
}
