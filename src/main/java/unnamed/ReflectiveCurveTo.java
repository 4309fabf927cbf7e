/*
 * Immutable value holding two x/y coordinate pairs, compared, hashed and printed by value.
 */
package unnamed;

public final class ReflectiveCurveTo extends OptionalFlags {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ReflectiveCurveTo)) return false;

        ReflectiveCurveTo that = (ReflectiveCurveTo) object;
        // Float.compare makes NaN coordinates equal to themselves and tells 0.0f apart from -0.0f,
        // so equals stays consistent with hashCode.
        return Float.compare(this.x1, that.x1) == 0 &&
               Float.compare(this.y1, that.y1) == 0 &&
               Float.compare(this.x2, that.x2) == 0 &&
               Float.compare(this.y2, that.y2) == 0;
    }

    public final int hashCode() {
        int result = Float.hashCode(this.x1);
        // Standard 31-multiplier combination; field order matters, so swapping the two pairs
        // usually changes the hash.
        result = 31 * result + Float.hashCode(this.y1);
        result = 31 * result + Float.hashCode(this.x2);
        result = 31 * result + Float.hashCode(this.y2);
        return result;
    }

    public final String toString() {
        // For (1, 2, 3, 4) this yields ReflectiveCurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0).
        StringBuilder sb = new StringBuilder("ReflectiveCurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(')');
        return sb.toString();
    }
}
