/*
 * Two-component float vector that implements FloatSeries' indexed access. Index 0 maps to v1 and
 * index 1 to v2; any other index reads as 0 and ignores writes. equals and hashCode use both
 * components, and newVector gives a zeroed vector of the same size.
 */
package unnamed;

public final class FloatVector2D extends FloatSeries {
    public float v1;
    public float v2;
    
    public FloatVector2D(final float v1, final float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }
    
    @Override
    public final float getIndex(final int i) {
        if (i != 0) {
            if (i != 1) {
                return 0.0f;
            }
            return this.v2;
        }
        else {
            return this.v1;
        }
    }
    
    @Override
    public final int getSize() {
        return 2;
    }
    
    @Override
    public final FloatSeries newVector() {
        // Returns a fresh zero vector rather than a copy of this one's values.
        return new FloatVector2D(0.0f, 0.0f);
    }
    
    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }
    
    @Override
    public final void setIndex(final float value, final int i) {
        if (i != 0) {
            if (i != 1) {
                return;
            }
            this.v2 = value;
        }
        else {
            this.v1 = value;
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof FloatVector2D) {
            final FloatVector2D floatVector2D = (FloatVector2D)o;
            // Components are compared with float ==, and only another FloatVector2D can be equal.
            if (floatVector2D.v1 == this.v1 && floatVector2D.v2 == this.v2) {
                return true;
            }
            return false;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.v1) * 31 + Float.hashCode(this.v2);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AnimationVector2D: v1 = ");
        sb.append(this.v1);
        sb.append(", v2 = ");
        sb.append(this.v2);
        return sb.toString();
    }
}
