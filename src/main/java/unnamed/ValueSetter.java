/*
 * Extends ValueProvider8 with a setter that accepts any Object.
 */
package unnamed;

public interface ValueSetter extends ValueProvider8 {
    void setValue(Object obj);
}
