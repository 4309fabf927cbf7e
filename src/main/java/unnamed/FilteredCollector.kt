package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * emittedOnce is shared by reference, so its state outlives this collector.
 */
class FilteredCollector(
    val key: String,
    val emittedOnce: Ref.BooleanRef,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<MeAvatarUnreadInboxCounts> {

    /**
     * Only values for workspace key pass, and cached ones are dropped once a fresh value has been
     * emitted.
     */
    override suspend fun emit(value: MeAvatarUnreadInboxCounts) {
        if (value.workspaceId == key) {
            // Cached values are only emitted until the first fresh value has been emitted.
            if (value.isFromCache.not() || emittedOnce.element.not()) {
                // Update flag
                if (value.isFromCache.not()) {
                    emittedOnce.element = true
                }

                downstream.emit(value.counts)
            }
        }
    }
}
