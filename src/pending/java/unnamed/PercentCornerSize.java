/*
 * Corner size given as a percentage of a shape's smaller side, with value equality and hashing on
 * that percentage.
 */
package unnamed;

public final class PercentCornerSize implements CornerSize2, ShapeDescriptor {
    public final float percent;

    /**
     * Values below 0 or above 100 are passed to Preconditions5.checkArgument with a range message.
     */
    public PercentCornerSize(float f) {
        this.percent = f;
        if (f < 0.0f || f > 100.0f) {
            Preconditions5.checkArgument("The percent should be in the range of [0, 100]");
        }
    }

    @Override // unnamed.CornerSize2
    public final float computeCornerSize(long j, Density2 density2) {
        // Scales the smaller side of the packed size: 50% of a 200 by 100 size gives 0.5 × 100 =
        // 50.
        float minDimension = PackedSize2.getMinDimension(j);
        return (this.percent / 100.0f) * minDimension;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        // Float.compare treats two NaN values as equal and tells 0.0 from -0.0.
        return Float.compare(this.percent, ((PercentCornerSize) obj).percent) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override // java.lang.Object
    public final String toString() {
        return RequestHelpers.appendFloatAndString(new StringBuilder("CornerSize(size = "), this.percent, "%)");
    }
}
