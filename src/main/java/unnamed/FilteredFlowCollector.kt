/*
 * Wraps a flow collector so that only conversation events whose activity id equals the view
 * model's current id are forwarded, and all others are dropped.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package unnamed

import com.telmelia.feature.conversation.single.thread.ActivityThreadViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the events that belong to the activity the view model shows. */
class FilteredFlowCollector(
    val collector: FlowCollector<Any?>,
    val viewModel: ActivityThreadViewModel,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every emitted value must be a ConversationEvent, because any other type makes this cast
        // throw.
        val event = value as ConversationEvent
        when (kind) {
            0 -> {
                // The id is read from the view model on each emit, so a change of activity applies
                // to later events.
                if (event.activityId == viewModel.getActivityId()) {
                    collector.emit(event)
                }
            }
            else -> {
                if (event.activityId == viewModel.getActivityId()) {
                    collector.emit(event)
                }
            }
        }
    }
}
