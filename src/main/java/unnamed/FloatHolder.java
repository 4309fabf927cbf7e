/*
 * Mutable holder for a single float value.
 */
package unnamed;

public final class FloatHolder {
    public float value;
}
