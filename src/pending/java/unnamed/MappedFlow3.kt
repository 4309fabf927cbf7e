package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow3(val upstream: Flow<Any?>, val index: Int): Flow<Any?> {
    /**
     * Each collect call builds a fresh collector; for example, index 22 becomes Mapping2 id 24.
     */
    override suspend fun collect(innerCollector: FlowCollector<Any?>) = upstream.collect(index .run {
        // Mapper ids 9 and 23 are not used by this flow, so later indices are shifted past them
        when(this) {
            in 0..8 -> Mapping2(innerCollector, index)
            in 9..21 -> Mapping2(innerCollector, index + 1)
            in 22..27 -> Mapping2(innerCollector, index + 2)
            // From 28 on, Mapping1 gets only 0 or 1.
            28 -> Mapping1(innerCollector, 0)
            else -> Mapping1(innerCollector, 1)
        }
    })
}
