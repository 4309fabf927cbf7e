/*
 * Adapts an upstream flow by collecting it through a wrapping collector chosen from kind, which
 * receives the downstream collector. Nothing runs until collect is called, and each call starts a
 * fresh upstream collection with a new wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Both values are fixed at construction, so every collection of one instance uses the same kind of
 * wrapper.
 */
class TransformFlow(
    val upstream: Flow<@kotlin.jvm.JvmWildcard Any?>,
    val kind: Int
) : Flow<@kotlin.jvm.JvmWildcard Any?> {
    // The kind selects which wrapping collector transforms the upstream values.
    override suspend fun collect(collector: @kotlin.jvm.JvmWildcard FlowCollector<@kotlin.jvm.JvmWildcard Any?>) {
        when (kind) {
            // For kinds 0 through 4 the second argument is kind plus 2, so kind 3 gives 5.
            0 -> upstream.collect(MappingFlowCollector(collector, 2))
            1 -> upstream.collect(MappingFlowCollector(collector, 3))
            2 -> upstream.collect(MappingFlowCollector(collector, 4))
            3 -> upstream.collect(MappingFlowCollector(collector, 5))
            4 -> upstream.collect(MappingFlowCollector(collector, 6))
            // From kind 5 to 19 the offset becomes 3, so kind 5 gives 8 and 7 is never passed.
            5 -> upstream.collect(MappingFlowCollector(collector, 8))
            6 -> upstream.collect(MappingFlowCollector(collector, 9))
            7 -> upstream.collect(MappingFlowCollector(collector, 10))
            8 -> upstream.collect(MappingFlowCollector(collector, 11))
            9 -> upstream.collect(MappingFlowCollector(collector, 12))
            10 -> upstream.collect(MappingFlowCollector(collector, 13))
            11 -> upstream.collect(MappingFlowCollector(collector, 14))
            12 -> upstream.collect(MappingFlowCollector(collector, 15))
            13 -> upstream.collect(MappingFlowCollector(collector, 16))
            14 -> upstream.collect(MappingFlowCollector(collector, 17))
            15 -> upstream.collect(MappingFlowCollector(collector, 18))
            16 -> upstream.collect(MappingFlowCollector(collector, 19))
            17 -> upstream.collect(MappingFlowCollector(collector, 20))
            18 -> upstream.collect(MappingFlowCollector(collector, 21))
            19 -> upstream.collect(MappingFlowCollector(collector, 22))
            // Kind 20 uses androidx.paging.b instead, and kinds 21 to 27 return to offset 2, so 21
            // gives 23.
            20 -> upstream.collect(androidx.paging.b(collector, 1))
            21 -> upstream.collect(MappingFlowCollector(collector, 23))
            22 -> upstream.collect(MappingFlowCollector(collector, 24))
            23 -> upstream.collect(MappingFlowCollector(collector, 25))
            24 -> upstream.collect(MappingFlowCollector(collector, 26))
            25 -> upstream.collect(MappingFlowCollector(collector, 27))
            26 -> upstream.collect(MappingFlowCollector(collector, 28))
            27 -> upstream.collect(MappingFlowCollector(collector, 29))
            // Only kind 28 passes 0; the else branch, which gets every other value including
            // negatives and numbers above 28, passes 1.
            28 -> upstream.collect(MappingFlowCollector2(collector, 0))
            else -> upstream.collect(MappingFlowCollector2(collector, 1))
        }
    }
}
