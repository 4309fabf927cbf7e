/*
 * Selects one of three collector wrappers by an integer mode and collects the source flow through
 * it, so each value the source emits passes through that wrapper before reaching the downstream
 * collector. The wrapper and its integer argument are fixed per mode, and a new wrapper is built
 * on every collect call.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Both properties are set once at construction; collecting this flow twice collects the source
 * twice, each time through a fresh wrapper.
 */
class DispatchingFlow(
    val source: Flow<Any>,
    val mode: Int
) : Flow<Any> {
    // Each mode wraps the downstream collector in the matching transforming collector
    // and collects the source through it.
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Mode and wrapper argument are not a fixed offset apart; for example mode 9 passes 11 and
        // mode 16 passes 21.
        when (mode) {
            // Mode 0 alone uses ForwardingCollector.
            0 -> source.collect(ForwardingCollector(collector, 29))
            1 -> source.collect(TransformingCollector(collector, 0))
            2 -> source.collect(TransformingCollector(collector, 1))
            3 -> source.collect(TransformingCollector(collector, 2))
            4 -> source.collect(TransformingCollector(collector, 3))
            5 -> source.collect(TransformingCollector(collector, 4))
            6 -> source.collect(TransformingCollector(collector, 5))
            7 -> source.collect(TransformingCollector(collector, 6))
            8 -> source.collect(TransformingCollector(collector, 8))
            9 -> source.collect(TransformingCollector(collector, 11))
            10 -> source.collect(TransformingCollector(collector, 14))
            11 -> source.collect(TransformingCollector(collector, 15))
            12 -> source.collect(TransformingCollector(collector, 16))
            13 -> source.collect(TransformingCollector(collector, 17))
            14 -> source.collect(TransformingCollector(collector, 18))
            15 -> source.collect(TransformingCollector(collector, 19))
            16 -> source.collect(TransformingCollector(collector, 21))
            17 -> source.collect(TransformingCollector(collector, 23))
            18 -> source.collect(TransformingCollector(collector, 24))
            19 -> source.collect(TransformingCollector(collector, 25))
            20 -> source.collect(TransformingCollector(collector, 26))
            21 -> source.collect(TransformingCollector(collector, 27))
            22 -> source.collect(TransformingCollector(collector, 28))
            23 -> source.collect(TransformingCollector(collector, 29))
            // Modes 24 to 28 use MappingCollector; any other mode, including negatives and values
            // above 28, falls to the else branch with argument 6.
            24 -> source.collect(MappingCollector(collector, 0))
            25 -> source.collect(MappingCollector(collector, 1))
            26 -> source.collect(MappingCollector(collector, 2))
            27 -> source.collect(MappingCollector(collector, 3))
            28 -> source.collect(MappingCollector(collector, 5))
            else -> source.collect(MappingCollector(collector, 6))
        }
    }
}
