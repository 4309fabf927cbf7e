/*
 * Immutable value type for an arc segment: two float radii, theta, two boolean flags and a start
 * point, all fixed in the constructor. It passes 3 to its OptionalFlags base. equals, hashCode and
 * toString each cover all seven fields, so segments with equal values behave as the same key in
 * hash-based collections.
 */
package unnamed;

public final class ArcToSegment extends OptionalFlags {
    public final float arcStartX;
    public final float arcStartY;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    public ArcToSegment(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final String toString() {
        // Builds text like ArcTo(horizontalEllipseRadius=..., ..., arcStartY=...). appendAndClose
        // receives the builder, the last value and the closing parenthesis.
        return ModelUtils2.appendAndClose(new StringBuilder("ArcTo(horizontalEllipseRadius=").append(this.horizontalEllipseRadius).append(", verticalEllipseRadius=").append(this.verticalEllipseRadius).append(", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartX=").append(this.arcStartX).append(", arcStartY="), this.arcStartY, ')');
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields in constructor order with multiplier 31, the same fields equals
        // compares. arcStartY is added last without a further multiply.
        int iHashCode = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int withVertical = HashMixer.mixFloat(this.verticalEllipseRadius, iHashCode, 31);
        int withFlags = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashMixer.mixFloat(this.theta, withVertical, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
        int withStartX = HashMixer.mixFloat(this.arcStartX, withFlags, 31);
        return Float.hashCode(this.arcStartY) + withStartX;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArcToSegment)) {
            return false;
        }
        ArcToSegment arcToSegment = (ArcToSegment) o;
        // Floats are compared with Float.compare rather than ==, so NaN equals NaN and 0.0f
        // differs from -0.0f. This agrees with Float.hashCode, so equal segments always hash
        // alike.
        return Float.compare(this.horizontalEllipseRadius, arcToSegment.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, arcToSegment.verticalEllipseRadius) == 0 && Float.compare(this.theta, arcToSegment.theta) == 0 && this.isMoreThanHalf == arcToSegment.isMoreThanHalf && this.isPositiveArc == arcToSegment.isPositiveArc && Float.compare(this.arcStartX, arcToSegment.arcStartX) == 0 && Float.compare(this.arcStartY, arcToSegment.arcStartY) == 0;
    }
}
