/*
 * Declares one test, matchesFilter, mapping an integer destination id to true or false.
 */
package unnamed;

public interface VisibilityFilter2 {
    boolean matchesFilter(int destinationId);
}
