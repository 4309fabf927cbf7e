/*
 * Wraps one long and gives it value equality, a matching hash and a readable name. toDebugString
 * maps 0 to Unspecified, 4294967296 to Sp, 8589934592 to Em and every other value to Invalid.
 */
package unnamed;

public final class PackedTextUnit {
    public final long packedValue;

    public PackedTextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean rawEquals(long j, long j2) {
        return j == j2;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof PackedTextUnit) {
            long j2 = ((PackedTextUnit) object).packedValue;

            if (packedValue == j2) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Long.hashCode stays consistent with equals, which compares only packedValue.
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return toDebugString(packedValue);
    }

    public static String toDebugString(long j) {
        if (rawEquals(j, 0L)) {
            return "Unspecified";
        }
        if (rawEquals(j, 4294967296L)) {
            return "Sp";
        }
        if (rawEquals(j, 8589934592L)) {
            return "Em";
        }
        return "Invalid";
    }
}
