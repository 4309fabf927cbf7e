/*
 * Mutable box for a Float that starts null and may be set back to null.
 */
package unnamed;

public final class NullableFloatHolder {
    public Float value;
}
