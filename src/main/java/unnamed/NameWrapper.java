/*
 * Immutable holder for one name string, stored without a null check.
 */
package unnamed;

public final class NameWrapper {
    public final String name;

    public NameWrapper(String name) {
        this.name = name;
    }
}
