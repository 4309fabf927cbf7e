/*
 * Immutable value object for three long millisecond readings, with equals, hashCode and toString
 * all built from all three fields.
 */
package unnamed;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtimeMillis;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtimeMillis, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StartupTime) {
            StartupTime that = (StartupTime) o;
            // Each field is compared with ==, so two instances are equal only when all three
            // readings match exactly.
            if (this.epochMillis == that.epochMillis && this.elapsedRealtimeMillis == that.elapsedRealtimeMillis && this.uptimeMillis == that.uptimeMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.epochMillis;
        long j2 = this.elapsedRealtimeMillis;
        long j3 = this.uptimeMillis;
        // Each long is folded to an int by XOR-ing its high and low halves, then combined with the
        // multiplier 1000003. For example, 2^32 + 5 folds to 5 ^ 1 = 4.
        return ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ ((int) (j3 ^ (j3 >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis).append(", elapsedRealtime=")
                .append(this.elapsedRealtimeMillis).append(", uptimeMillis=");
        // The helper appends uptimeMillis and then the closing "}".
        return StringBuilders2.appendLongAndString(this.uptimeMillis, "}", sb);
    }
}
