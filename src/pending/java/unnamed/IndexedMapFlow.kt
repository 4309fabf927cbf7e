/*
 * Wraps a source flow and, on each collect, picks one collector wrapper by the constructor's kind
 * value and collects the source into it. The wrapper is built from the downstream collector plus a
 * fixed integer taken from the table below. Kinds 0 through 6 use FlowMappingCollector2, and the
 * remaining kinds use ValueMappingCollector. Only the two constructor values are kept, and a fresh
 * wrapper is made per collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [source] through the downstream collector variant selected by [kind]. */
class IndexedMapFlow<T, R>(val source: Flow<T>, val kind: Int) : Flow<R> {
    /**
     * Suspends until source.collect returns, so any exception from the source or the wrapper
     * reaches this caller.
     */
    override suspend fun collect(collector: FlowCollector<R>) {
        // The integer passed is not derived from kind by a formula: kind 0 passes 20, kind 1
        // passes 22, and kind 9 passes 3, so each entry must be edited on its own line.
        when (kind) {
            // Kinds 0 through 6 route to FlowMappingCollector2.
            0 -> source.collect(FlowMappingCollector2<T, R>(collector, 20))
            1 -> source.collect(FlowMappingCollector2<T, R>(collector, 22))
            2 -> source.collect(FlowMappingCollector2<T, R>(collector, 23))
            3 -> source.collect(FlowMappingCollector2<T, R>(collector, 24))
            4 -> source.collect(FlowMappingCollector2<T, R>(collector, 26))
            5 -> source.collect(FlowMappingCollector2<T, R>(collector, 28))
            6 -> source.collect(FlowMappingCollector2<T, R>(collector, 29))
            // Kinds 7 through 28 route to ValueMappingCollector.
            7 -> source.collect(ValueMappingCollector<T, R>(collector, 0))
            8 -> source.collect(ValueMappingCollector<T, R>(collector, 1))
            9 -> source.collect(ValueMappingCollector<T, R>(collector, 3))
            10 -> source.collect(ValueMappingCollector<T, R>(collector, 5))
            11 -> source.collect(ValueMappingCollector<T, R>(collector, 6))
            12 -> source.collect(ValueMappingCollector<T, R>(collector, 7))
            13 -> source.collect(ValueMappingCollector<T, R>(collector, 8))
            14 -> source.collect(ValueMappingCollector<T, R>(collector, 9))
            15 -> source.collect(ValueMappingCollector<T, R>(collector, 10))
            16 -> source.collect(ValueMappingCollector<T, R>(collector, 11))
            17 -> source.collect(ValueMappingCollector<T, R>(collector, 12))
            18 -> source.collect(ValueMappingCollector<T, R>(collector, 13))
            19 -> source.collect(ValueMappingCollector<T, R>(collector, 14))
            20 -> source.collect(ValueMappingCollector<T, R>(collector, 15))
            21 -> source.collect(ValueMappingCollector<T, R>(collector, 16))
            22 -> source.collect(ValueMappingCollector<T, R>(collector, 17))
            23 -> source.collect(ValueMappingCollector<T, R>(collector, 18))
            24 -> source.collect(ValueMappingCollector<T, R>(collector, 20))
            25 -> source.collect(ValueMappingCollector<T, R>(collector, 23))
            26 -> source.collect(ValueMappingCollector<T, R>(collector, 25))
            27 -> source.collect(ValueMappingCollector<T, R>(collector, 26))
            // Kind 28 passes 27, while any unmatched kind, whether negative or above 28, takes the
            // else branch and passes 28.
            28 -> source.collect(ValueMappingCollector<T, R>(collector, 27))
            else -> source.collect(ValueMappingCollector<T, R>(collector, 28))
        }
    }
}
