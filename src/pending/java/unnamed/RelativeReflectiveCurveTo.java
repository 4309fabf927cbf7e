/*
 * Immutable value holding four float offsets, with equality, hashing and text form built from all
 * four. The superclass receives 2.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends OptionalFlags {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    public RelativeReflectiveCurveTo(float f, float f2, float f3, float f4) {
        super(2);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike the
        // == operator.
        return Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) == 0;
    }

    public final int hashCode() {
        // The fields are folded in the order dx1, dy1, dx2, dy2, with 31 passed as the multiplier
        // at each step.
        return Float.hashCode(this.dy2) + TextFieldImplKt.hashFloat(this.dx2, TextFieldImplKt.hashFloat(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        // For 1, 2, 3, 4 the text so far reads RelativeReflectiveCurveTo(dx1=1.0, dy1=2.0,
        // dx2=3.0, dy2= and the helper is given dy2 and ')' to finish it.
        return ModelUtils2.appendFloatAndChar(sb, this.dy2, ')');
    }
}
