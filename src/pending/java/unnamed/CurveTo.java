/*
 * Value object for a curve command with three coordinate pairs. It provides equality, hashing and
 * a text form over all six floats.
 */
package unnamed;

public final class CurveTo extends OptionalFlags {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveTo)) {
            return false;
        }
        CurveTo curveTo = (CurveTo) obj;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f distinct from -0.0f.
        // This keeps equals consistent with the bit-based Float.hashCode.
        if (Float.compare(this.x1, curveTo.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, curveTo.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, curveTo.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, curveTo.y2) != 0) {
            return false;
        }
        if (Float.compare(this.x3, curveTo.x3) != 0) {
            return false;
        }
        return Float.compare(this.y3, curveTo.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from x1's hash times 31, folds in y1, x2, y2 and x3 through Scrollable.hashFloat
        // with multiplier 31, and adds y3's hash last.
        return Float.hashCode(this.y3) + Scrollable.hashFloat(this.x3, Scrollable.hashFloat(this.y2, Scrollable.hashFloat(this.x2, Scrollable.hashFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(", x3=");
        sb.append(this.x3);
        sb.append(", y3=");
        // Yields text of the form CurveTo(x1=…, …, y3=…), closed by ')'.
        return ModelUtils2.appendFloatAndChar(sb, this.y3, ')');
    }
}
