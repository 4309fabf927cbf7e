/*
 * Wraps a source flow so that each collection hands the downstream collector to a wrapper chosen
 * by a fixed index, and the source is then collected into that wrapper. The index is set at
 * construction and picks one of two wrapper classes plus an integer argument for it. A new wrapper
 * is built on every collect call, so separate collections share no wrapper instance.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [source] through the collector variant selected by [index]. */
class IndexedMappedFlow(
    val source: Flow<Any?>,
    val index: Int,
) : Flow<Any?> {
    /**
     * The when on index splits the range: 0 to 15 pick MappingFlowCollector4, while 16 and above,
     * and any negative index, pick MappingFlowCollector7.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (index) {
            // For indices 0 to 11 the argument is index + 12, so index 5 gives 18, and 13 is never
            // passed here.
            0 -> source.collect(MappingFlowCollector4(collector, 12))
            1 -> source.collect(MappingFlowCollector4(collector, 14))
            2 -> source.collect(MappingFlowCollector4(collector, 15))
            3 -> source.collect(MappingFlowCollector4(collector, 16))
            4 -> source.collect(MappingFlowCollector4(collector, 17))
            5 -> source.collect(MappingFlowCollector4(collector, 18))
            6 -> source.collect(MappingFlowCollector4(collector, 19))
            7 -> source.collect(MappingFlowCollector4(collector, 20))
            8 -> source.collect(MappingFlowCollector4(collector, 21))
            9 -> source.collect(MappingFlowCollector4(collector, 22))
            10 -> source.collect(MappingFlowCollector4(collector, 23))
            11 -> source.collect(MappingFlowCollector4(collector, 24))
            // From index 12 on, the argument is index + 14, so 25 is skipped and index 15 gives
            // 29.
            12 -> source.collect(MappingFlowCollector4(collector, 26))
            13 -> source.collect(MappingFlowCollector4(collector, 27))
            14 -> source.collect(MappingFlowCollector4(collector, 28))
            15 -> source.collect(MappingFlowCollector4(collector, 29))
            // For indices 16 to 28 the argument is index - 16, so index 20 gives 4.
            16 -> source.collect(MappingFlowCollector7(collector, 0))
            17 -> source.collect(MappingFlowCollector7(collector, 1))
            18 -> source.collect(MappingFlowCollector7(collector, 2))
            19 -> source.collect(MappingFlowCollector7(collector, 3))
            20 -> source.collect(MappingFlowCollector7(collector, 4))
            21 -> source.collect(MappingFlowCollector7(collector, 5))
            22 -> source.collect(MappingFlowCollector7(collector, 6))
            23 -> source.collect(MappingFlowCollector7(collector, 7))
            24 -> source.collect(MappingFlowCollector7(collector, 8))
            25 -> source.collect(MappingFlowCollector7(collector, 9))
            26 -> source.collect(MappingFlowCollector7(collector, 10))
            27 -> source.collect(MappingFlowCollector7(collector, 11))
            // Index 28 gives 12, and any value not matched above, such as 29 or -1, reaches the
            // else branch and gets 13.
            28 -> source.collect(MappingFlowCollector7(collector, 12))
            else -> source.collect(MappingFlowCollector7(collector, 13))
        }
    }
}
