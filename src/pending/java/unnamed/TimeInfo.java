/*
 * Immutable record of a device time, a server time and the server offset in both nanoseconds and
 * milliseconds, with value-based equality, hashing and a readable toString. ZERO holds all four
 * fields at 0.
 */
package unnamed;

public final class TimeInfo {
    public static final TimeInfo ZERO;
    public final long deviceTimeNs;
    public final long serverTimeNs;
    public final long serverTimeOffsetNs;
    public final long serverTimeOffsetMs;

    static {
        ZERO = new TimeInfo(0L, 0L, 0L, 0L);
    }

    /**
     * Values are stored as given; the constructor does not derive either offset from the other.
     */
    public TimeInfo(long deviceTimeNs, long serverTimeNs, long serverTimeOffsetNs, long serverTimeOffsetMs) {
        this.deviceTimeNs = deviceTimeNs;
        this.serverTimeNs = serverTimeNs;
        this.serverTimeOffsetNs = serverTimeOffsetNs;
        this.serverTimeOffsetMs = serverTimeOffsetMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimeInfo)) {
            return false;
        } else {
            TimeInfo that = (TimeInfo) other;
            // All four fields must match exactly, so two infos that differ only in
            // serverTimeOffsetMs are unequal.
            if (this.deviceTimeNs != that.deviceTimeNs) {
                return false;
            } else if (this.serverTimeNs != that.serverTimeNs) {
                return false;
            } else if (this.serverTimeOffsetNs != that.serverTimeOffsetNs) {
                return false;
            } else {
                return this.serverTimeOffsetMs == that.serverTimeOffsetMs;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, starting from deviceTimeNs and multiplying by 31
        // before the second field. Equal infos therefore hash alike, as equals requires.
        int result = Long.hashCode(this.deviceTimeNs);
        result = TextHelpers.hashCombineLong(result * 31, this.serverTimeNs, 31);
        result = TextHelpers.hashCombineLong(result, this.serverTimeOffsetNs, 31);
        return result + Long.hashCode(this.serverTimeOffsetMs);
    }

    @Override
    public final String toString() {
        // The output lists all four fields by name, in declaration order, inside TimeInfo(...).
        StringBuilder builder = TextHelpers.buildLongString(this.deviceTimeNs, "TimeInfo(deviceTimeNs=", ", serverTimeNs=");
        builder.append(this.serverTimeNs).append(", serverTimeOffsetNs=").append(this.serverTimeOffsetNs).append(", serverTimeOffsetMs=");
        return StringBuilders2.appendLongAndString(this.serverTimeOffsetMs, ")", builder);
    }
}
