/*
 * Value type holding one float offset dy, passing 3 to OptionalFlags; it compares and hashes by dy
 * alone.
 */
package unnamed;

public final class RelativeVerticalTo extends OptionalFlags {
    public final float dy;

    /**
     * Equality uses Float.compare, so two NaN offsets count as equal.
     */
    public RelativeVerticalTo(float f) {
        super(3);
        this.dy = f;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeVerticalTo)) {
            return false;
        }
        return Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override // java.lang.Object
    public final String toString() {
        return ModelUtils2.appendFloatAndChar(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
