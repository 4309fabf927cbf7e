/*
 * Declares a single query reporting whether the implementer is currently enabled.
 */
package unnamed;

public interface Enableable2 {
    boolean isEnabled();
}
