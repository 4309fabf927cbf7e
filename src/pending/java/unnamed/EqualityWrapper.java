/*
 * Equal only to other EqualityWrapper instances passing the base check; hashes the wrapped value.
 */
package unnamed;

public final class EqualityWrapper extends BaseWrapper {
    public boolean equals(Object other) {
        return other instanceof EqualityWrapper && super.equals(other);
    }

    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
