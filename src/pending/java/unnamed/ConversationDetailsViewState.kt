/*
 * Immutable view state for conversation details: an optional typing indicator, the viewer list and
 * optional scheduled message info.
 */
package unnamed

import kotlin.collections.emptyList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal data class ConversationDetailsViewState(
    val typingIndicator: ConversationDetailsTypingIndicatorViewState?,
    val viewers: ImmutableList<ConversationDetailsViewerInfo>,
    val scheduledMessagesInfo: ScheduledMessagesInfo?
) {
    companion object {
        /**
         * Starting state with no typing indicator, no viewers and no scheduled messages.
         */
        internal val EMPTY = ConversationDetailsViewState(
            typingIndicator = null,
            viewers = emptyList<ConversationDetailsViewerInfo>().toImmutableList(),
            scheduledMessagesInfo = null
        )
    }
}
