/*
 * Holds a quadratic-curve path command made of two points, passing 1 to the OptionalFlags
 * constructor. Equality, hashing and the text form are all derived from the four coordinates.
 */
package unnamed;

public final class QuadTo extends OptionalFlags {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo quadTo = (QuadTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. This
        // keeps equals consistent with the Float.hashCode-based hash.
        return Float.compare(this.x1, quadTo.x1) == 0 && Float.compare(this.y1, quadTo.y1) == 0 && Float.compare(this.x2, quadTo.x2) == 0 && Float.compare(this.y2, quadTo.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // The four coordinates are folded into the hash in the fixed order x1, y1, x2, y2 with
        // multiplier 31, so swapping the two points changes the hash.
        int hash = Float.hashCode(this.x1) * 31;
        int withY1 = HashMixer.combine(this.y1, hash, 31);
        int withX2 = HashMixer.combine(this.x2, withY1, 31);
        return Float.hashCode(this.y2) + withX2;
    }

    @Override
    public final String toString() {
        // Builds text such as QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0), with appendEnd receiving y2
        // and the closing parenthesis.
        return StringHelpers.appendEnd(new StringBuilder("QuadTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2)
                .append(", y2="), this.y2, ')');
    }
}
