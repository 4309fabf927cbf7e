/*
 * Defers the upstream flow until collect is called, then sends each upstream value through a
 * wrapper collector that forwards to the downstream collector. The wrapper type and its integer
 * argument depend only on the kind fixed at construction, so every collection of one instance uses
 * the same kind of wrapper. Each collect call builds a new wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind is not checked at construction; values outside 0 to 28, negatives included, are handled
 * only at collection time by the else branch.
 */
class IndexedMapFlow2(
    private val upstream: Flow<Any?>,
    private val kind: Int
) : Flow<Any?> {

    /**
     * Suspends until upstream completes; nothing is caught here, so exceptions from upstream or
     * the wrapper propagate out of collect.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // kind selects which mapping collector wraps the downstream collector
        when (kind) {
            // For kinds 0 through 25 the argument passed is kind plus 4, e.g. kind 3 passes 7 and
            // kind 25 passes 29.
            0 ->
                upstream.collect(MappingFlowCollector6(collector, 4))
            1 ->
                upstream.collect(MappingFlowCollector6(collector, 5))
            2 ->
                upstream.collect(MappingFlowCollector6(collector, 6))
            3 ->
                upstream.collect(MappingFlowCollector6(collector, 7))
            4 ->
                upstream.collect(MappingFlowCollector6(collector, 8))
            5 ->
                upstream.collect(MappingFlowCollector6(collector, 9))
            6 ->
                upstream.collect(MappingFlowCollector6(collector, 10))
            7 ->
                upstream.collect(MappingFlowCollector6(collector, 11))
            8 ->
                upstream.collect(MappingFlowCollector6(collector, 12))
            9 ->
                upstream.collect(MappingFlowCollector6(collector, 13))
            10 ->
                upstream.collect(MappingFlowCollector6(collector, 14))
            11 ->
                upstream.collect(MappingFlowCollector6(collector, 15))
            12 ->
                upstream.collect(MappingFlowCollector6(collector, 16))
            13 ->
                upstream.collect(MappingFlowCollector6(collector, 17))
            14 ->
                upstream.collect(MappingFlowCollector6(collector, 18))
            15 ->
                upstream.collect(MappingFlowCollector6(collector, 19))
            16 ->
                upstream.collect(MappingFlowCollector6(collector, 20))
            17 ->
                upstream.collect(MappingFlowCollector6(collector, 21))
            18 ->
                upstream.collect(MappingFlowCollector6(collector, 22))
            19 ->
                upstream.collect(MappingFlowCollector6(collector, 23))
            20 ->
                upstream.collect(MappingFlowCollector6(collector, 24))
            21 ->
                upstream.collect(MappingFlowCollector6(collector, 25))
            22 ->
                upstream.collect(MappingFlowCollector6(collector, 26))
            23 ->
                upstream.collect(MappingFlowCollector6(collector, 27))
            24 ->
                upstream.collect(MappingFlowCollector6(collector, 28))
            25 ->
                upstream.collect(MappingFlowCollector6(collector, 29))
            // Kinds 26 to 28 pass 2 * (kind - 26), giving 0, 2 and 4; every other kind, such as -1
            // or 40, falls to the else branch and passes 6.
            26 ->
                upstream.collect(FlowMapCollector(collector, 0))
            27 ->
                upstream.collect(FlowMapCollector(collector, 2))
            28 ->
                upstream.collect(FlowMapCollector(collector, 4))
            else ->
                upstream.collect(FlowMapCollector(collector, 6))
        }
    }
}
