/*
 * Supplies a ContextMap on demand through its single provide method.
 */
package unnamed;

public interface ValueProvider7 {
    public ContextMap provide();
}
