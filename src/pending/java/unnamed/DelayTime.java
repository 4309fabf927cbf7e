/*
 * Serializable duration split into days, hours, minutes and seconds, with equality over all four
 * parts. The no-argument constructor gives the default of three days. The five-argument
 * constructor is the path used during deserialization, and it requires every field to have been
 * read.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DelayTime {
    public static final DelayTimeCompanion Companion = new DelayTimeCompanion();
    public final long days;
    public final long hours;
    public final long minutes;
    public final long seconds;

    public DelayTime(long days, long hours, long minutes, long seconds, int seenFields) {
        // seenFields has one bit per field in declaration order, and the low four bits must all be
        // set (15 = 0b1111). For example, 7 = 0b0111 means seconds was absent, so the
        // missing-field exception is thrown.
        if (15 != (seenFields & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15,
                    InAppFlexibleUpdateDelayTimeSerializer.INSTANCE.getDescriptor());
        }
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DelayTime)) {
            return false;
        }
        DelayTime other = (DelayTime) object;
        if (this.days != other.days) {
            return false;
        }
        if (this.hours != other.hours) {
            return false;
        }
        if (this.minutes != other.minutes) {
            return false;
        }
        return this.seconds == other.seconds;
    }

    @Override
    public final int hashCode() {
        int result = TextHelpers.hashCombineLong(
                TextHelpers.hashCombineLong(Long.hashCode(this.days) * 31, this.hours, 31), this.minutes, 31);
        return Long.hashCode(this.seconds) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextHelpers.buildLongString(this.days, "DelayTime(days=", ", hours=")
                .append(this.hours).append(", minutes=").append(this.minutes).append(", seconds=");
        return StringBuilders2.appendLongAndString(this.seconds, ")", builder);
    }

    public DelayTime() {
        this.days = 3L;
        this.hours = 0L;
        this.minutes = 0L;
        this.seconds = 0L;
    }
}
