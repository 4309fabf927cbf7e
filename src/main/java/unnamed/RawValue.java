/*
 * Wraps a string, throwing NullPointerException on null, and returns it unchanged from toString.
 */
package unnamed;

public final class RawValue {
    public final String value;

    public RawValue(String value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
