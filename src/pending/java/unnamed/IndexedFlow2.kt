/*
 * Wraps an upstream flow of nullable values and, on each collection, feeds every upstream value
 * into a collector picked by the integer kind fixed at construction. Kinds 0 through 27 wrap the
 * downstream collector in MappingCollector2, with a second argument of kind plus two. Kind 28 uses
 * MappingFlowCollector with 0, and every other kind uses it with 1. The class keeps no state
 * beyond its two constructor values, so each collect call builds a fresh wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes upstream values through the mapping collector variant selected by kind.
class IndexedFlow2(
    val upstream: Flow<Any?>,
    val kind: Int
) : Flow<Any?> {
    /**
     * Each call starts a new collection of upstream and suspends until it ends, and exceptions
     * from upstream or the wrapper reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // For example, kind 5 gives MappingCollector2(collector, 7).
        when (kind) {
            0 -> upstream.collect(MappingCollector2(collector, 2))
            1 -> upstream.collect(MappingCollector2(collector, 3))
            2 -> upstream.collect(MappingCollector2(collector, 4))
            3 -> upstream.collect(MappingCollector2(collector, 5))
            4 -> upstream.collect(MappingCollector2(collector, 6))
            5 -> upstream.collect(MappingCollector2(collector, 7))
            6 -> upstream.collect(MappingCollector2(collector, 8))
            7 -> upstream.collect(MappingCollector2(collector, 9))
            8 -> upstream.collect(MappingCollector2(collector, 10))
            9 -> upstream.collect(MappingCollector2(collector, 11))
            10 -> upstream.collect(MappingCollector2(collector, 12))
            11 -> upstream.collect(MappingCollector2(collector, 13))
            12 -> upstream.collect(MappingCollector2(collector, 14))
            13 -> upstream.collect(MappingCollector2(collector, 15))
            14 -> upstream.collect(MappingCollector2(collector, 16))
            15 -> upstream.collect(MappingCollector2(collector, 17))
            16 -> upstream.collect(MappingCollector2(collector, 18))
            17 -> upstream.collect(MappingCollector2(collector, 19))
            18 -> upstream.collect(MappingCollector2(collector, 20))
            19 -> upstream.collect(MappingCollector2(collector, 21))
            20 -> upstream.collect(MappingCollector2(collector, 22))
            21 -> upstream.collect(MappingCollector2(collector, 23))
            22 -> upstream.collect(MappingCollector2(collector, 24))
            23 -> upstream.collect(MappingCollector2(collector, 25))
            24 -> upstream.collect(MappingCollector2(collector, 26))
            25 -> upstream.collect(MappingCollector2(collector, 27))
            26 -> upstream.collect(MappingCollector2(collector, 28))
            27 -> upstream.collect(MappingCollector2(collector, 29))
            // Here the second argument drops back to 0, and kinds 29, 100 or -1 fall to the else
            // branch with 1.
            28 -> upstream.collect(MappingFlowCollector(collector, 0))
            else -> upstream.collect(MappingFlowCollector(collector, 1))
        }
    }
}
