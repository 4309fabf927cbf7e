/*
 * Holds one SharedInstanceFactory, created when the class initializes, for shared use.
 */
package unnamed;

public abstract class DefaultInstanceHolder2 {
    public static final SharedInstanceFactory DEFAULT_INSTANCE = new SharedInstanceFactory();
}
