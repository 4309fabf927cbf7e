/*
 * Mutable holder of one counter and three boolean flags, all public with no synchronization.
 */
package unnamed;

public final class StateFlags {
    public int count;
    public boolean dirty;
    public boolean enabled;
    public boolean closed;
}
