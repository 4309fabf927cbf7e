package unnamed

import kotlin.time.Duration

/**
 * A [PollAction] that signals the given repeating action to execute on a fixed
 * time interval.
 *
 * @param interval The duration of the poll interval.
 * @param initialDelay An optional initial delay that will be added to the first execution.
 * @param limit The value the [until] condition is built from.
 */
public class Interval(
    public val interval: Duration,
    public val initialDelay: Duration = Duration.ZERO,
    limit: Int,
) : PollAction {
    internal val delayStrategy = LinearInterval.ofNanos(interval.inWholeNanoseconds)
    /**
     * Built from limit with a fixed second argument of 4.
     */
    internal val until = Timeout(limit, 4)

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is Interval -> false
        interval != other.interval -> false
        initialDelay != other.initialDelay -> false
        delayStrategy != other.delayStrategy -> false
        until != other.until -> false
        else -> true
    }

    /**
     * Hashes delayStrategy.interval rather than delayStrategy; equal Intervals share interval, so
     * their hashes still match.
     */
    override fun hashCode(): Int =
        ((interval.hashCode() * 31 +
            initialDelay.hashCode()) * 31 +
            delayStrategy.interval.hashCode()) * 31 +
            until.hashCode()

    override fun toString(): String =
        "Interval(" +
            "interval=$interval, " +
            "initialDelay=$initialDelay, " +
            "delayStrategy=$delayStrategy, " +
            "until=$until)"
}
