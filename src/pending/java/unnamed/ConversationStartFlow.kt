/*
 * A cold flow that collects the upstream flow again on each collect call. It wraps the downstream
 * collector in a filter or mapper that also receives the new-conversation handler, and keeps no
 * state between collections.
 */
package unnamed

import com.telmelia.feature.conversation.start.NewConversationHandler
import com.telmelia.feature.conversation.start.SearchResultMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [upstream] through the activity filter or search mapper selected by [kind]. */
class ConversationStartFlow(
    val upstream: Flow<Any?>,
    val handler: NewConversationHandler,
    val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 and 1 both use the activity filter and pass their own kind as its mode. Any
        // other kind, such as 2 or -1, uses the search mapper with mode 0.
        when (kind) {
            0 -> upstream.collect(NewActivityFilter(collector, handler, 0))
            1 -> upstream.collect(NewActivityFilter(collector, handler, 1))
            else -> upstream.collect(SearchResultMapper(collector, handler, 0))
        }
    }
}
