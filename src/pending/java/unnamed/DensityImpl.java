/*
 * Immutable Density2 value holding a density and a font scale, with value-based equality.
 */
package unnamed;

public final class DensityImpl implements Density2 {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float getDensity() {
        return this.density;
    }

    public float getFontScale() {
        return this.fontScale;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DensityImpl)) return false;

        DensityImpl that = (DensityImpl) object;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.density, that.density) == 0 &&
               Float.compare(this.fontScale, that.fontScale) == 0;
    }

    public int hashCode() {
        // Hashing uses the same float bit patterns as the comparison, so equal objects get equal
        // hashes.
        int result = Float.hashCode(this.density);
        result = 31 * result + Float.hashCode(this.fontScale);
        return result;
    }

    public String toString() {
        // With density 2 and font scale 1 this yields DensityImpl(density=2.0, fontScale=1.0).
        StringBuilder sb = new StringBuilder("DensityImpl(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        sb.append(this.fontScale);
        sb.append(')');
        return sb.toString();
    }
}
