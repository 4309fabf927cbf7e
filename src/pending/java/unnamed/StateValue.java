/*
 * Wraps a value by passing it unchanged to the ValueWrapper2 constructor and adds nothing else.
 */
package unnamed;

public final class StateValue extends ValueWrapper2 {
    public StateValue(Object value) {
        super(value);
    }
}
