/*
 * Supplies a single value through getValue; each implementation decides what it returns.
 */
package unnamed;

public interface ValueProvider8 {
    Object getValue();
}
