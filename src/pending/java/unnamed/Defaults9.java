/*
 * Loading the class sets DEFAULT_INDEX to zero and clones both SharedTables entries.
 */
package unnamed;

public abstract class Defaults9 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        SharedTables.primary.clone();
        SharedTables.secondary.clone();
    }
}
