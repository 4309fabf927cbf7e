/*
 * Wraps an upstream flow and, on each collection, wraps the downstream collector in an adapter
 * chosen by the fixed mode before collecting the upstream through it. Modes 0 to 18 pick
 * FlowCollectorAdapter and every other mode picks MappingFlowCollectorAdapter, each with its own
 * initial mode value. No state is shared between collections, because every call builds a new
 * adapter.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps a source flow; the mode picks which collector adapter (and which
// adapter variant) the downstream collector is wrapped in before collecting.
class OperatorDispatchFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val mode: Int
) : Flow<Any?> {

    /**
     * Values reach the caller's collector only through the adapter, and the call returns once the
     * upstream collection ends or throws.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Modes 0 to 8 map to adapter mode plus 8, so mode 3 gives 11.
            0 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 8))
            1 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 9))
            2 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 10))
            3 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 11))
            4 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 12))
            5 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 13))
            6 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 14))
            7 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 15))
            8 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 16))
            // From mode 9 the offset becomes 11, so adapter modes 17 to 19 are never chosen here;
            // mode 12 gives 23.
            9 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 20))
            10 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 21))
            11 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 22))
            12 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 23))
            13 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 24))
            14 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 25))
            15 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 26))
            16 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 27))
            17 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 28))
            18 -> upstream.collect(FlowCollectorAdapter(collector, initialMode = 29))
            // Modes 19 to 24 switch adapter type and pass mode minus 19, so mode 22 gives 3.
            19 -> upstream.collect(MappingFlowCollectorAdapter(collector, initialMode = 0))
            20 -> upstream.collect(MappingFlowCollectorAdapter(collector, initialMode = 1))
            21 -> upstream.collect(MappingFlowCollectorAdapter(collector, initialMode = 2))
            22 -> upstream.collect(MappingFlowCollectorAdapter(collector, initialMode = 3))
            23 -> upstream.collect(MappingFlowCollectorAdapter(collector, initialMode = 4))
            24 -> upstream.collect(MappingFlowCollectorAdapter(collector, initialMode = 5))
            // From mode 25 the offset is 18, skipping 6; mode 28 gives 10, and any mode outside 0
            // to 28, negatives included, takes the else branch with 11.
            25 -> upstream.collect(MappingFlowCollectorAdapter(collector, initialMode = 7))
            26 -> upstream.collect(MappingFlowCollectorAdapter(collector, initialMode = 8))
            27 -> upstream.collect(MappingFlowCollectorAdapter(collector, initialMode = 9))
            28 -> upstream.collect(MappingFlowCollectorAdapter(collector, initialMode = 10))
            // Any other mode
            else -> upstream.collect(MappingFlowCollectorAdapter(collector, initialMode = 11))
        }
    }
}
