/*
 * Immutable value holding two long settings and a set of flags, with equality, hashing and the
 * text form all based on the three fields together.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ConfigValue) {
            ConfigValue other = (ConfigValue)object;
            // The sets are compared with equals, so two instances holding equal but distinct sets
            // are equal; a null flags set throws NullPointerException here and in hashCode.
            if (this.delta == other.delta && this.maxAllowedDelay == other.maxAllowedDelay && this.flags.equals(other.flags)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long delta = this.delta;
        // Each long is folded to an int by XORing its high and low halves, and the 1000003
        // multiplier is applied between fields so their order changes the result.
        int deltaHash = (int)(delta ^ delta >>> 32);
        long maxAllowedDelay = this.maxAllowedDelay;
        return ((deltaHash ^ 1000003) * 1000003 ^ (int)(maxAllowedDelay >>> 32 ^ maxAllowedDelay)) * 1000003 ^ this.flags.hashCode();
    }

    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
