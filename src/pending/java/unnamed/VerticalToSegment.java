/*
 * Immutable segment holding a single y value that passes 3 to its superclass; its equality,
 * hashing and VerticalTo(y=...) text all derive from y.
 */
package unnamed;

public final class VerticalToSegment extends OptionalFlags {
    public final float y;

    public VerticalToSegment(float f) {
        super(3);
        this.y = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalToSegment)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.y, ((VerticalToSegment) obj).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return ModelUtils2.appendFloatAndChar(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
