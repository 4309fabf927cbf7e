/*
 * Makes a flow that passes every value of another flow through a mapping collector chosen by an
 * integer. The mapping is picked again on each call to collect, and the whole source is collected
 * through the wrapper that this call builds. Nothing is stored between collections, so each
 * collector gets its own wrapper around the same source.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [source] through the mapping collector selected by [kind].
 */
class MappedFlow4(val source: Flow<Any?>, val kind: Int) : Flow<Any?> {
    /**
     * Picks a wrapper from kind, then suspends until source finishes or throws. Any error from
     * source or the wrapper passes up to the caller.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // For kinds 0 to 6, the second argument is kind plus 2, which gives 2 to 8.
            0 -> source.collect(MappingFlowCollector2(collector, 2))
            1 -> source.collect(MappingFlowCollector2(collector, 3))
            2 -> source.collect(MappingFlowCollector2(collector, 4))
            3 -> source.collect(MappingFlowCollector2(collector, 5))
            4 -> source.collect(MappingFlowCollector2(collector, 6))
            5 -> source.collect(MappingFlowCollector2(collector, 7))
            6 -> source.collect(MappingFlowCollector2(collector, 8))
            // From kind 7 on, the offset becomes 4, so 9 and 10 are never passed. For example,
            // kind 7 gives 11 and kind 25 gives 29.
            7 -> source.collect(MappingFlowCollector2(collector, 11))
            8 -> source.collect(MappingFlowCollector2(collector, 12))
            9 -> source.collect(MappingFlowCollector2(collector, 13))
            10 -> source.collect(MappingFlowCollector2(collector, 14))
            11 -> source.collect(MappingFlowCollector2(collector, 15))
            12 -> source.collect(MappingFlowCollector2(collector, 16))
            13 -> source.collect(MappingFlowCollector2(collector, 17))
            14 -> source.collect(MappingFlowCollector2(collector, 18))
            15 -> source.collect(MappingFlowCollector2(collector, 19))
            16 -> source.collect(MappingFlowCollector2(collector, 20))
            17 -> source.collect(MappingFlowCollector2(collector, 21))
            18 -> source.collect(MappingFlowCollector2(collector, 22))
            19 -> source.collect(MappingFlowCollector2(collector, 23))
            20 -> source.collect(MappingFlowCollector2(collector, 24))
            21 -> source.collect(MappingFlowCollector2(collector, 25))
            22 -> source.collect(MappingFlowCollector2(collector, 26))
            23 -> source.collect(MappingFlowCollector2(collector, 27))
            24 -> source.collect(MappingFlowCollector2(collector, 28))
            25 -> source.collect(MappingFlowCollector2(collector, 29))
            // Kinds 26 to 28 use MappingFlowCollector6 with kind minus 26, which gives 0 to 2. Any
            // other kind, including a negative one or one above 28, falls to the else branch with
            // 3.
            26 -> source.collect(MappingFlowCollector6(collector, 0))
            27 -> source.collect(MappingFlowCollector6(collector, 1))
            28 -> source.collect(MappingFlowCollector6(collector, 2))
            else -> source.collect(MappingFlowCollector6(collector, 3))
        }
    }
}
