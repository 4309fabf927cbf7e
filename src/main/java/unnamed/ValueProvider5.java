/*
 * Single-method interface whose get supplies an untyped Object when asked.
 */
package unnamed;

public interface ValueProvider5 {
    Object get();
}
