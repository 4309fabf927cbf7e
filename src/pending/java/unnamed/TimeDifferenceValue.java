/*
 * Immutable time-difference value whose reference point is given in exactly one of three ways: a
 * wall-clock Instant, an elapsed-realtime Long or a paused Duration. It also holds a count-down
 * flag and a format. The constructor enforces these rules, and handleBundle writes the value into
 * a Bundle under fixed keys. equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import android.os.Bundle;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

public final class TimeDifferenceValue extends BundleHandler {
    public final Instant zeroTime;
    public final Long zeroElapsedRealtime;
    public final Duration pausedDuration;
    public final boolean countDown;
    public final int format;

    public TimeDifferenceValue(Instant zeroArg, Long zeroElapsedArg, Duration pausedDurationArg, boolean counterClock, int format) {
        // Counts the non-null reference fields. For example, an Instant with the other two null
        // gives 1 + 0 + 0 = 1 and passes; none present, or two or more present, fails
        // checkArgument.
        int presentCount = ((zeroArg != null) ? 1 : 0) + ((zeroElapsedArg == null) ? 0 : 1);
        int presentCountTotal = presentCount + ((pausedDurationArg == null) ? 0 : 1);
        Preconditions4.checkArgument(presentCountTotal == 1, "Exactly one of zeroTime, zeroElapsedRealtime, or pausedDuration must be present; received %s,%s,%s", zeroArg, zeroElapsedArg, pausedDurationArg);
        // Only formats 1 and 2 pass.
        boolean inRange = format >= 1 && format <= 2;
        Preconditions4.checkArgument(inRange, "Invalid format: %s", format);
        this.zeroTime = zeroArg;
        this.zeroElapsedRealtime = zeroElapsedArg;
        this.pausedDuration = pausedDurationArg;
        this.countDown = counterClock;
        this.format = format;
    }

    @Override
    public final void handleBundle(Bundle destination) {
        Instant zeroTime = this.zeroTime;
        // Only the one present reference is written: zeroTime as epoch milliseconds,
        // zeroElapsedRealtime as its Long, and pausedDuration as whole milliseconds from toMillis.
        // countDown and format are added in every case.
        if (zeroTime != null) {
            destination.putLong("zeroTime", zeroTime.toEpochMilli());
        } else {
            Long zeroElapsed = this.zeroElapsedRealtime;
            if (zeroElapsed != null) {
                destination.putLong("zeroElapsedRealtime", zeroElapsed);
            } else {
                Duration paused = this.pausedDuration;
                if (paused != null) {
                    destination.putLong("pausedDuration", paused.toMillis());
                }
            }
        }
        destination.putBoolean("countDown", countDown);
        destination.putInt("format", format);
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof test also returns false for null, before the identity check runs.
        if (!(obj instanceof TimeDifferenceValue)) {
            return false;
        }
        TimeDifferenceValue other = (TimeDifferenceValue) obj;
        if (this == other) {
            return true;
        }
        return Objects.equals(zeroTime, other.zeroTime) && Objects.equals(zeroElapsedRealtime, other.zeroElapsedRealtime)
                && Objects.equals(pausedDuration, other.pausedDuration) && countDown == other.countDown
                && format == other.format;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal values give equal hashes.
        Object[] arguments = new Object[5];
        arguments[0] = zeroTime;
        arguments[1] = zeroElapsedRealtime;
        arguments[2] = pausedDuration;
        arguments[3] = Boolean.valueOf(countDown);
        arguments[4] = Integer.valueOf(format);
        return Objects.hash(arguments);
    }

    @Override
    public final String toString() {
        StringBuilder timeDifferenceString = new StringBuilder("TimeDifference{");
        Instant instantObj = zeroTime;
        if (instantObj != null) {
            timeDifferenceString.append("mZeroTime=");
            timeDifferenceString.append(instantObj);
        } else {
            Long elapsedObj = zeroElapsedRealtime;
            if (elapsedObj != null) {
                timeDifferenceString.append("mZeroElapsedRealtime=");
                timeDifferenceString.append(elapsedObj);
            } else {
                Duration pausedObj = pausedDuration;
                if (pausedObj != null) {
                    timeDifferenceString.append("mPausedDuration=");
                    timeDifferenceString.append(pausedObj);
                }
            }
        }
        // At this point the builder holds text such as TimeDifference{mZeroTime=…,
        // mCountDown=true, mFormat=. RequestHelpers.appendIntAndString then receives the format,
        // the "}" string and this builder.
        StringBuilder constructor =
                timeDifferenceString
                        .append(", mCountDown=")
                        .append(countDown)
                        .append(", mFormat=");
        return RequestHelpers.appendIntAndString(format, "}", constructor);
    }
}
