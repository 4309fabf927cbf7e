package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * A [FlowCollector] that forwards the count carried by each [FilterEvent] downstream.
 *
 * - [FilterEvent.FlagEvent] sets [flag] and always forwards its count.
 * - [InitialCountState] is forwarded only while [flag] is still unset.
 *
 * @param flag flag set once a [FilterEvent.FlagEvent] has been received
 * @param downstream collector that receives the forwarded counts
 */
private class FlagFilteringCollector(
    private val flag: Ref.BooleanRef,
    private val downstream: FlowCollector<Int>,
) : FlowCollector<FilterEvent> {
    override suspend fun emit(value: FilterEvent) {
        // The flag lives in a shared Ref and is never cleared here, so after the first FlagEvent
        // every later InitialCountState is dropped.
        when (value) {
            is FilterEvent.FlagEvent -> {
                // Mark the flag as set and forward the count
                flag.element = true
                // Forwarded even when an earlier FlagEvent already set the flag.
                downstream.emit(value.count)
            }

            is InitialCountState -> {
                // Only forward while the flag is unset
                if (!flag.element) {
                    downstream.emit(value.count)
                }
            }
        }
    }
}
