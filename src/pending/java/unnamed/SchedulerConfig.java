/*
 * Holds a clock and a map from Priority to ConfigValue and computes retry delays from them.
 * Equality, hash and string form use both fields.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class SchedulerConfig {
    public final BoundedCache clock;
    public final HashMap values;

    public SchedulerConfig(BoundedCache clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    public final long computeDelay(Priority priority, long uptimeMillis, int numAttempts) {
        long eventAge = uptimeMillis - this.clock.getTime();
        ConfigValue config = (ConfigValue) this.values.get(priority);
        long delta = config.delta;
        long maxDuration10kDelay = delta > 1L ? delta : 2L;
        // The delay grows threefold per attempt and is multiplied by
        // log(10000)/log(base*(attempts-1)) when that ratio exceeds 1. On attempt 1 the log of 0
        // is negative infinity, the ratio is -0.0 and the factor is 1, so the result is delta.
        // With delta 1000 and attempt 2 the result is about 3*1000*4/3, or 4000.
        double attemptWeight = (Math.pow(3, numAttempts - 1)) * delta * (Math.max(1.0,
                Math.log(10000.0) / Math.log(maxDuration10kDelay * (numAttempts - 1))));
        // The result is at least eventAge and at most maxAllowedDelay.
        long retryDelay = (Math.min(Math.max((long) attemptWeight, eventAge), config.maxAllowedDelay));
        return retryDelay;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof SchedulerConfig) {
            SchedulerConfig sc = (SchedulerConfig) o;
            return this.clock.equals(sc.clock) && this.values.equals(sc.values);
        } else return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= this.clock.hashCode();
        h *= 1000003;
        h ^= this.values.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
