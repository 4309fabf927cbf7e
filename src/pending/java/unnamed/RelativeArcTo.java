/*
 * Holds the seven parameters of a relative arc as an immutable value and passes 3 to its
 * OptionalFlags base. equals, hashCode and toString all cover the same fields in the same order.
 * Floats are compared and hashed through their bit patterns, which keeps the two methods
 * consistent.
 */
package unnamed;

public final class RelativeArcTo extends OptionalFlags {
    public final float arcStartDx;
    public final float arcStartDy;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    /**
     * Float.compare is used rather than ==, so two NaN values count as equal and 0.0f differs from
     * -0.0f. Float.hashCode follows the same rules, which keeps equal objects hashing alike.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo relativeArcTo = (RelativeArcTo) other;
        if (Float.compare(this.horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, relativeArcTo.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != relativeArcTo.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != relativeArcTo.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartDx, relativeArcTo.arcStartDx) != 0) {
            return false;
        }
        return Float.compare(this.arcStartDy, relativeArcTo.arcStartDy) == 0;
    }

    public final int hashCode() {
        // Fields are folded from the inside out in the order horizontal radius, vertical radius,
        // theta, isMoreThanHalf, isPositiveArc, arcStartDx, with 31 as the step each time.
        // arcStartDy's hash is added last, so swapping any two fields generally changes the
        // result.
        return Float.hashCode(this.arcStartDy) + CodeHelpers.hashFloat(this.arcStartDx, StringUtils.hashBoolean(StringUtils.hashBoolean(CodeHelpers.hashFloat(this.theta, CodeHelpers.hashFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartDx=");
        sb.append(this.arcStartDx);
        sb.append(", arcStartDy=");
        // The last field and the closing ')' are appended by the helper, which returns the
        // finished string.
        return ModelUtils2.appendFloatAndChar(sb, this.arcStartDy, ')');
    }
}
