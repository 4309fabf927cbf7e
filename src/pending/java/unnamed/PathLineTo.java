/*
 * Line-to path command holding an endpoint x and y, and passing 3 to its superclass. Equality uses
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0; hashCode, y's hash plus 31 times
 * x's, agrees with that equality.
 */
package unnamed;

public final class PathLineTo extends OptionalFlags {
    public final float x;
    public final float y;

    public PathLineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathLineTo)) {
            return false;
        }
        PathLineTo pathLineTo = (PathLineTo) obj;
        return Float.compare(this.x, pathLineTo.x) == 0 && Float.compare(this.y, pathLineTo.y) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LineTo(x=");
        sb.append(this.x);
        sb.append(", y=");
        return ModelUtils2.appendFloatAndChar(sb, this.y, ')');
    }
}
