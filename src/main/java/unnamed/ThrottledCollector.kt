/*
 * Passes a value downstream only when at least minIntervalMillis has passed since the last passed
 * value and drops it otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlin.time.Duration

private class ThrottledCollector(
    private val lastEmitMillis: Ref.LongRef,
    private val minIntervalMillis: Duration,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val nowMillis = ClockHolder.SYSTEM_CLOCK.now().toEpochMilliseconds()
        // The time in lastEmitMillis is shared through the ref. A negative interval becomes 0, so
        // every value then passes. With a 500 ms interval and a last pass at 1000, a value at 1300
        // is dropped and one at 1500 passes.
        if (nowMillis - lastEmitMillis.element >= minIntervalMillis.inWholeMilliseconds.coerceAtLeast(0L)) {
            lastEmitMillis.element = nowMillis
            downstream.emit(value)
        }
    }
}
