/*
 * Concrete ValueWrapper2 for any object; it passes the value to the superclass.
 */
package unnamed;

public final class ObjectValueWrapper extends ValueWrapper2 {
    public ObjectValueWrapper(Object value) {
        super(value);
    }
}
