/*
 * Final subclass of ValueWrapper2 that only passes its value to the superclass constructor.
 */
package unnamed;

public final class TypedWrapper extends ValueWrapper2 {
    public TypedWrapper(Object value) {
        super(value);
    }
}
