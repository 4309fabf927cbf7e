/*
 * Immutable value of three floats, yaw, pitch and roll, with value-based equality, hashing and
 * text form. The constructor takes them in the order yaw, pitch, roll, which differs from the
 * order the fields are declared.
 */
package unnamed;

public final class FacePose {
    public final float pitch;
    public final float roll;
    public final float yaw;

    public FacePose(float yaw, float pitch, float roll) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FacePose)) {
            return false;
        }
        FacePose that = (FacePose) other;
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f. This agrees with Float.hashCode, so equal poses hash alike.
        if (Float.compare(this.yaw, that.yaw) != 0) {
            return false;
        }
        if (Float.compare(this.pitch, that.pitch) != 0) {
            return false;
        }
        return Float.compare(this.roll, that.roll) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.yaw);
        // Combines the three hashes with the usual multiplier of 31: (yaw*31 + pitch)*31 + roll.
        return (((result * 31) + Float.hashCode(this.pitch)) * 31) + Float.hashCode(this.roll);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FacePose(yaw=");
        sb.append(this.yaw);
        sb.append(", pitch=");
        sb.append(this.pitch);
        sb.append(", roll=");
        sb.append(this.roll);
        sb.append(")");
        return sb.toString();
    }
}
