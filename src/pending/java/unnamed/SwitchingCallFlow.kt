/*
 * Each collect starts a new collection of upstream, so this flow is as cold as its source. The
 * downstream collector is always wrapped and is never passed through directly.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards the upstream values through the mapping collector selected by [kind].
internal class SwitchingCallFlow(
    private val upstream: Flow<Any?>,
    private val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 0 selects 7 and kind 1 selects 8. Any other kind, negative values included, falls
        // through to 9.
        when (kind) {
            0 -> upstream.collect(MappedFlowCollector(collector, 7))
            1 -> upstream.collect(MappedFlowCollector(collector, 8))
            else -> upstream.collect(MappedFlowCollector(collector, 9))
        }
    }
}
