/*
 * Relative reflective quadratic path command that holds the offsets dx1 and dy1 and is compared by
 * value.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends OptionalFlags {

    public final float dx1;

    public final float dy1;

    public RelativeReflectiveQuadTo(float dx1, float dy1) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeReflectiveQuadTo)) return false;
        RelativeReflectiveQuadTo that = (RelativeReflectiveQuadTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as distinct from -0.0, which matches
        // Float.hashCode, so equal commands always hash alike.
        return Float.compare(this.dx1, that.dx1) == 0 && Float.compare(this.dy1, that.dy1) == 0;
    }

    @Override
    public int hashCode() {
        int hash = Float.hashCode(dx1);
        hash = hash * 31 + Float.hashCode(dy1);
        return hash;
    }

    @Override
    public String toString() {
        // The labels read dx and dy; the dy value and the closing ')' are appended by
        // ModelUtils2.appendFloatAndChar.
        StringBuilder sb = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        sb.append(dx1);
        sb.append(", dy=");
        return ModelUtils2.appendFloatAndChar(sb, dy1, ')');
    }
}
