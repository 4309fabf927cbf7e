/*
 * Packs a 2D velocity into one long: the float bits of x sit in the high 32 bits and those of y in
 * the low 32. The static methods work on the raw long, and the class only wraps it for equality,
 * hashing and text. Each arithmetic method unpacks both floats, applies the operation per
 * component and repacks the result.
 */
package unnamed;

public final class PackedVelocity {
    public final long packedValue;

    public static final float getX(long j) {
        // The shift moves x's bits down, and the int cast drops whatever was above them.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        // The mask keeps only the low 32 bits, which hold y.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final long minus(long j, long j2) {
        // The low half is masked after repacking, so a negative y's sign-extended bits cannot
        // overwrite x in the upper half. For example, times with x=3, y=-1 and f=2 gives x=6,
        // y=-2.
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L))) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) + Float.intBitsToFloat((int) (j2 >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) + Float.intBitsToFloat((int) (j2 & 4294967295L))) & 4294967295L);
    }

    public static final long times(long j, float f) {
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) * f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) * f) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares raw bits, so 0.0f and -0.0f count as different, while NaNs with
        // identical bits count as equal.
        return (obj instanceof PackedVelocity) && this.packedValue == ((PackedVelocity) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public static String toString(long j) {
        return "(" + getX(j) + ", " + getY(j) + ") px/sec";
    }

    @Override
    public final String toString() {
        return "(" + getX(this.packedValue) + ", " + getY(this.packedValue) + ") px/sec";
    }

    // Bit 0 of the mask keeps the current x, bit 1 the current y.
    public static long copy(long j, float f, float f2, int i) {
        // Example: a mask of 1 with f=5 and f2=7 keeps j's x and sets y to 7. A mask of 3 returns
        // j unchanged.
        return (((long) Float.floatToRawIntBits((i & 1) != 0 ? getX(j) : f)) << 32) | (Float.floatToRawIntBits((i & 2) != 0 ? getY(j) : f2) & 4294967295L);
    }

    public PackedVelocity(long j) {
        this.packedValue = j;
    }
}
