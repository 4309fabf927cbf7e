/*
 * Adds nothing to ValueWrapper2; the constructor passes its value straight to the superclass.
 */
package unnamed;

public final class WrappedValue4
extends ValueWrapper2 {
    public WrappedValue4(Object value) {
        super(value);
    }
}
