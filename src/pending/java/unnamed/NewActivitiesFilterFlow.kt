package unnamed

import com.telmelia.feature.conversation.single.ConversationViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters the new activities of [upstream]; [mode] 0 selects the first filter, any other value the second.
 */
class NewActivitiesFilterFlow(
    private val upstream: Flow<NewActivitiesFilter>,
    private val host: ConversationViewModel,
    private val mode: Int,
) : Flow<NewActivitiesFilter> {

    override suspend fun collect(collector: FlowCollector<NewActivitiesFilter>) {
        // Each collect starts a new upstream collection. Any mode other than 0 is passed on as 1,
        // so the collector only ever sees 0 or 1.
        upstream.collect(NewActivityFilterCollector(collector, host, if (mode == 0) 0 else 1))
    }
}
