/*
 * Holds one shared, eagerly created instance of an otherwise empty class.
 */
package unnamed;

public final class DefaultInstances {
    public static final DefaultInstances INSTANCE = new DefaultInstances();
}
