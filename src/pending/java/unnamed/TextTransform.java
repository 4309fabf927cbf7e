/*
 * Immutable pair of horizontal scale and skew values, where IDENTITY has scale 1 and skew 0.
 */
package unnamed;

public final class TextTransform {
    public static final TextTransform IDENTITY = new TextTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextTransform) {
            TextTransform other = (TextTransform) obj;
            // == treats 0.0f and -0.0f as equal and never treats NaN as equal, not even to itself.
            return this.scaleX == other.scaleX && this.skewX == other.skewX;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f, so values that == treats as equal also get equal
        // hashes.
        return Float.hashCode(this.skewX + 0.0f) + (Float.hashCode(this.scaleX + 0.0f) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        return ModelUtils2.appendFloatAndChar(sb, this.skewX, ')');
    }
}
