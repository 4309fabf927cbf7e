/*
 * Declares a single accessor, getValue, that returns an untyped Object.
 */
package unnamed;

public interface ValueProvider4 {
   Object getValue();
}
