/*
 * An immutable path command holding two relative offsets, dx1/dy1 and dx2/dy2, with value equality
 * over all four floats. It is named after the relative quadratic segment in vector paths and
 * passes 1 to OptionalFlags.
 */
package unnamed;

public final class RelativeQuadTo extends OptionalFlags {
    public final float dy2;
    public final float dx1;
    public final float dx2;
    public final float dy1;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof RelativeQuadTo)) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if(Float.compare(this.dx1, ((RelativeQuadTo)object).dx1) != 0) {
            return false;
        }
        if(Float.compare(this.dy1, ((RelativeQuadTo)object).dy1) != 0) {
            return false;
        }
        if(Float.compare(this.dx2, ((RelativeQuadTo)object).dx2) != 0) {
            return false;
        }
        if(Float.compare(this.dy2, ((RelativeQuadTo)object).dy2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in field order dx1, dy1, dx2, dy2: ((h(dx1)*31 + h(dy1))*31 +
        // h(dx2))*31 + h(dy2).
        return Float.hashCode(this.dy2) + (Float.hashCode(this.dx2) + (Float.hashCode(this.dy1) + Float.hashCode(this.dx1) * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("RelativeQuadTo(dx1=");
        stringbuilder.append(this.dx1);
        stringbuilder.append(", dy1=");
        stringbuilder.append(this.dy1);
        stringbuilder.append(", dx2=");
        stringbuilder.append(this.dx2);
        stringbuilder.append(", dy2=");
        // The helper receives the builder, dy2 and the closing ')' and returns the finished
        // String.
        return ModelUtils2.appendFloatAndChar(stringbuilder, this.dy2, ')');
    }
}
