/*
 * Adds to ValueProvider7 one method that reads a value for a given ContextElement.
 */
package unnamed;

public interface ValueReader extends ValueProvider7 {
    Object readValue(ContextElement contextElement);
}
