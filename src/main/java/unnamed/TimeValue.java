/*
 * Wraps a LocalTime cut to whole seconds and stores it in a Bundle under "value" as seconds since
 * midnight. Equality and hashing use that truncated time.
 */
package unnamed;

import android.os.Bundle;

import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

public final class TimeValue extends BundleHandler {
    public final LocalTime time;

    public TimeValue(LocalTime localTime) {
        // Truncation keeps equals in line with the stored value: 10:15:30.5 becomes 10:15:30,
        // written as 36930 (10*3600 + 15*60 + 30).
        this.time = localTime.truncatedTo(ChronoUnit.SECONDS);
    }

    @Override
    public final void handleBundle(Bundle bundle) {
        bundle.putLong("value", this.time.toSecondOfDay());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimeValue)) {
            return false;
        }
        TimeValue timeValue = (TimeValue) obj;
        if (this == timeValue) {
            return true;
        }
        return Objects.equals(this.time, timeValue.time);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.time);
    }

    @Override
    public final String toString() {
        return TimeValue.class.getSimpleName() + "{mValue=" + this.time + "}";
    }
}
