/*
 * Wraps a flow so every collected value passes through a FilterFlowCollector built with
 * filterEnabled.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper(val source: Flow<Any?>, val filterEnabled: Boolean) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FilterFlowCollector(collector, filterEnabled))
    }
}
