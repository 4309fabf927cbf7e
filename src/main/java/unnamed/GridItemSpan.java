/*
 * Wraps a single long as a value object: equality, hashing and the string form all come from
 * packedValue alone, so instances holding the same long are interchangeable.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    public boolean equals(Object other) {
        if (!(other instanceof GridItemSpan)) {
            return false;
        }
        return this.packedValue == ((GridItemSpan) other).packedValue;
    }

    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public String toString() {
        return "GridItemSpan(packedValue=" + this.packedValue + ')';
    }
}
