/*
 * Value holder pairing two kotlin.time Duration values, a mutation delay and a flash duration,
 * stored in their raw long form.
 */
package unnamed;

import kotlin.time.Duration;

public final class UndoTiming {
    public final long mutationDelay;
    public final long flashDuration;

    public UndoTiming(final long mutationDelay, final long flashDuration) {
        this.mutationDelay = mutationDelay;
        this.flashDuration = flashDuration;
    }

    /**
     * Compares both durations through Duration's own equality helper.
     */
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UndoTiming)) {
            return false;
        }
        final UndoTiming undoTiming = (UndoTiming) o;
        return Duration.equals_impl0(this.mutationDelay, undoTiming.mutationDelay) && Duration.equals_impl0(this.flashDuration, undoTiming.flashDuration);
    }

    /**
     * Uses the usual 31-multiplier scheme with mutationDelay first: hash(mutation) * 31 +
     * hash(flash).
     */
    public final int hashCode() {
        return Duration.hashCode_impl(this.flashDuration) + Duration.hashCode_impl(this.mutationDelay) * 31;
    }

    /**
     * Durations print in Duration's readable form rather than as raw longs.
     */
    public final String toString() {
        return StringUtils.joinParts("UndoTiming(mutationDelay=", Duration.toString_impl(this.mutationDelay), ", flashDuration=", Duration.toString_impl(this.flashDuration), ")");
    }
}
