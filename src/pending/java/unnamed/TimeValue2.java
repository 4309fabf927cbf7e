/*
 * Serializable time amount stored in milliseconds, with microseconds and seconds derived from ms
 * unless supplied. The mask constructor throws if bit 1 (ms) is missing, and it derives micros and
 * seconds only when their bits are clear. For example, ms 2500 gives micros 2500000 and seconds 2,
 * by integer division. Equality and hashing use ms alone, so instances that differ only in
 * supplied micros or seconds are equal.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TimeValue2 {
    public static final TimeValue2Companion Companion = new TimeValue2Companion();
    public final long ms;
    public final long micros;
    public final long seconds;

    public TimeValue2(long ms, long micros, long seconds, int mask) {
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, TimeValue2Serializer.INSTANCE.getDescriptor());
        }
        this.ms = ms;
        if ((mask & 2) == 0) {
            this.micros = ms * 1000;
        } else {
            this.micros = micros;
        }
        if ((mask & 4) == 0) {
            this.seconds = ms / 1000;
        } else {
            this.seconds = seconds;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TimeValue2) && this.ms == ((TimeValue2) obj).ms;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.ms);
    }

    @Override
    public final String toString() {
        return RequestHelpers.appendLongAndChar(new StringBuilder("Time(ms="), this.ms, ')');
    }

    public TimeValue2(long ms) {
        this.ms = ms;
        this.micros = ms * 1000;
        this.seconds = ms / 1000;
    }
}
