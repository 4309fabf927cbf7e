package unnamed;

/**
 * Passes its value straight to ValueWrapper2 and adds no members of its own.
 */
public final class ValueHolder6 extends ValueWrapper2 {
    public ValueHolder6(Object value) {
        super(value);
    }
}
