/*
 * Adds a count of time units to an Instant and, when the sum overflows, clamps to the extreme
 * epoch-second boundary on the side given by the sign of value.
 */
package unnamed

import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
object InstantArithmetic {
    @JvmStatic
    fun plusEpochSaturated(instant: Instant, value: Long, unit: TimeBasedUnit): Instant = try {
        // Splits value times the unit's nanosecond length into whole seconds plus leftover nanos,
        // then adds the two parts in turn.
        val parts = CycleTable.toSecondsAndNanos(value, unit.nanoseconds)
        instant.plus(parts.wholeSeconds.seconds).plus(parts.nanos.nanoseconds)
    } catch (ex: ArithmeticException) {
        // Instant or Long overflow, return the appropriate boundary Instant
        Instant.fromEpochSeconds(if (value > 0) Long.MAX_VALUE else Long.MIN_VALUE)
    } catch (ex: IllegalArgumentException) {
        // An out-of-range argument is handled like overflow: the sign of value picks the boundary.
        Instant.fromEpochSeconds(if (value > 0) Long.MAX_VALUE else Long.MIN_VALUE)
    }
}
