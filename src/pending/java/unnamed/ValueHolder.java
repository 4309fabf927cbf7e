/*
 * Adds nothing to ValueWrapper2 beyond a constructor that passes the value up.
 */
package unnamed;

public final class ValueHolder extends ValueWrapper2 {

    public ValueHolder(Object value) {
        super(value);
    }
}
