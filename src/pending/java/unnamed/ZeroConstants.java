/*
 * Holds a shared SelectionPath built from 0, created once during class initialization.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final SelectionPath ZERO;

    static {
        ZERO = new SelectionPath(0);
    }
}
