/*
 * Value object for a relative move by dx and dy that passes the constant 3 to OptionalFlags;
 * equality compares both floats with Float.compare.
 */
package unnamed;

public final class RelativeMoveTo extends OptionalFlags {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float f, float f2) {
        super(3);
        this.dx = f;
        this.dy = f2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relativeMoveTo = (RelativeMoveTo) other;
        return Float.compare(this.dx, relativeMoveTo.dx) == 0 && Float.compare(this.dy, relativeMoveTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: for (1, 2) the hash is Float.hashCode(1f) * 31 +
        // Float.hashCode(2f), and NaN equals NaN while 0.0 and -0.0 differ.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelpers.appendFloatAndClose(new StringBuilder("RelativeMoveTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
    }
}
