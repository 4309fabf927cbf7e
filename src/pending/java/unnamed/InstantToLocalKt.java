/*
 * Converts an Instant to a LocalDateTime at a fixed UTC offset.
 */
package unnamed;

import kotlin.time.Instant;

import kotlinx.datetime.DateTimeArithmeticException;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.UtcOffset;

public abstract class InstantToLocalKt {
    public static final LocalDateTime toLocalDateTime(Instant instant, UtcOffset offset) {
        try {
            return ComposeHelpers3.toLocalDateTimeWithOffset(instant, offset);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException is rethrown as DateTimeArithmeticException naming the
            // instant, with the original kept as its cause.
            throw new DateTimeArithmeticException("Can not convert instant " + instant + " to LocalDateTime to perform computations", e);
        }
    }
}
