/*
 * A cold flow: each collect runs the upstream anew, wrapping the downstream collector in a
 * PresenceMapCollector with the presence query and qualifier.
 */
package unnamed

import com.telmelia.featurev2.home.chatlist.data.ConversationPresenceQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PresenceMapFlow(val upstream: Flow<Any?>, val presenceQuery: ConversationPresenceQuery, val qualifier: Int): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PresenceMapCollector(collector, presenceQuery, qualifier))
    }
}
