/*
 * Serializable time unit holding a positive whole number of days. Instances are compared and
 * hashed by that count, and printed in weeks when the count divides evenly by 7.
 */
package unnamed;

import kotlinx.serialization.Serializable;

/**
 * Time unit representing days.
 */
@Serializable(with = DaysUnitSerializer.class)
public final class DaysUnit extends ResponseBase {

    public static final EntrySerializer Companion = new EntrySerializer();
    public final int days;

    /**
     * Creates instance of the time unit.
     *
     * @param days number of positive days
     */
    public DaysUnit(int days) {
        this.days = days;
        // A zero or negative count never yields an instance: the helper receives a message naming
        // the value, and the throw null that follows ends the constructor in any case.
        if (days <= 0) {
            Preconditions6.throwIllegalArgument(StringConcat.concatWithInt(days, "Unit duration must be positive, but was ", " days."));
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof DaysUnit && this.days == ((DaysUnit) o).days;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return days ^ 0x10000;
    }

    @Override
    public final String toString() {
        int days = this.days;
        // Example: 14 days print through formatUnit(2, "WEEK"), while 10 days print through
        // formatUnit(10, "DAY").
        if (days % 7 == 0) {
            return DurationValue.formatUnit(days / 7, "WEEK");
        } else {
            return DurationValue.formatUnit(days, "DAY");
        }
    }
}
