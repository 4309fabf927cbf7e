/*
 * Wraps an upstream flow so that each collect subscribes to it through a MappingCollector built
 * from the downstream collector, the captured transform and receiver, and a variant number.
 * Nothing runs until collect is called, and each collect starts a new upstream collection.
 */
package unnamed

import com.telmelia.feature.conversation.search.ConversationSearchViewModel
import com.telmelia.feature.home.HomeViewModel
import com.telmelia.featurev2.internalthread.data.LoadInternalThread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    val upstream: Flow<Any?>,
    val transform: Any?,
    val receiver: Any?,
    val caseId: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // caseId picks the types of the captured values and the mapping variant handed to the collector
        when (caseId) {
            // Each cast is checked only when collect runs, so a transform or receiver of the wrong
            // type for its caseId throws ClassCastException at that point.
            0 -> upstream.collect(MappingCollector(collector, transform as CallQualityIssueViewModel, receiver as ResourceHelper, 0x2))
            1 -> upstream.collect(MappingCollector(collector, transform as ConversationSearchViewModel, receiver as DirectNumberBase, 0x3))
            2 -> upstream.collect(MappingCollector(collector, transform as PhoneNumber5, receiver as HomeViewModel, 0x4))
            3 -> upstream.collect(MappingCollector(collector, transform as LoadInternalThread, receiver as Params12, 0x6))
            else -> upstream.collect(MappingCollector(collector, transform as Conversation3, receiver as OrganizationMember, 0x7))
        }
    }
}
