/*
 * A ValueWrapper2 subclass that only passes its value to the base constructor.
 */
package unnamed;

public final class WrappedValue2 extends ValueWrapper2 {
    public WrappedValue2(Object obj) {
        super(obj);
    }
}
