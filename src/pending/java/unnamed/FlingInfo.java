/*
 * Immutable value that holds a fling's initial velocity, distance and duration, with value-based
 * equals and hashCode and a readable toString.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final String toString() {
        return RequestHelpers.appendAndClose(new StringBuilder("FlingInfo(initialVelocity=").append(this.initialVelocity).append(", distance=").append(this.distance)
                .append(", duration="), this.duration, ')');
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.initialVelocity) * 31;
        int mixed = HashHelpers.mixFloat(this.distance, hash, 31);
        return Long.hashCode(this.duration) + mixed;
    }

    @Override
    public final boolean equals(Object other) {
        // An identity check returns true before any field is compared.
        if (this == other) {
            return true;
        } else if (!(other instanceof FlingInfo)) {
            return false;
        } else {
            FlingInfo that = (FlingInfo) other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==, so two flings with NaN velocity compare equal here.
            if (Float.compare(this.initialVelocity, that.initialVelocity) != 0) {
                return false;
            } else if (Float.compare(this.distance, that.distance) != 0) {
                return false;
            } else {
                return this.duration == that.duration;
            }
        }
    }
}
