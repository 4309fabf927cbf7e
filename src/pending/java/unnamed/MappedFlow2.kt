/*
 * Wraps an upstream flow so that each collect call passes upstream values through a new wrapper
 * collector, chosen by kind, around the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    val source: UpstreamFlow,
    val kind: Int
) : Flow<Any?> {
    // The kind selects which mapping collector wraps the downstream collector.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind outside 0 to 3, including negative values, takes the TransformingCollector
        // branch.
        when (kind) {
            0 -> source.collect(EmittingCollector(collector, 9))
            1 -> source.collect(EmittingCollector(collector, 23))
            2 -> source.collect(ForwardingCollector(collector, 9))
            3 -> source.collect(ForwardingCollector(collector, 10))
            else -> source.collect(TransformingCollector(collector, 2))
        }
    }
}
