/*
 * Final ObjectWrapper subtype that hands the given value straight to its superclass constructor.
 */
package unnamed;

public final class BoxedValue extends ObjectWrapper {
    public BoxedValue(Object value) {
        super(value);
    }
}
