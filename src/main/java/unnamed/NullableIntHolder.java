/*
 * Mutable holder for a single Integer value that may be null.
 */
package unnamed;

public final class NullableIntHolder {
    public Integer value;
}
