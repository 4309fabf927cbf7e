/*
 * A contract for items that expose a string id and an int name.
 */
package unnamed;

public interface Identifiable {
    String getId();

    int getName();
}
