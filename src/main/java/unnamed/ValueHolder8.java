/*
 * Immutable wrapper around a single value of any type, including null.
 */
package unnamed;

public final class ValueHolder8 {
    public final Object value;

    public ValueHolder8(Object obj) {
        this.value = obj;
    }
}
