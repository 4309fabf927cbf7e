/*
 * Single-method contract that reports whether the implementer is currently active.
 */
package unnamed;

public interface Toggleable2 {
    boolean isActive();
}
