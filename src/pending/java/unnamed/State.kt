package unnamed

import com.telmelia.featurev2.conversationpicker.ConversationPicker

/**
 * Conversation picker screen state.
 *
 * @property selectedConversationIds currently selected conversations.
 */
data class State(
    val conversations: ConversationList,
    val selectedConversationIds: Set<*>,
    val selectionMode: ConversationPicker.SelectionMode,
    val isClearable: Boolean,
    val showsPhoneChannelContext: Boolean,
    val query: String?,
    override val isFullyLoaded: Boolean,
    val eventSink: (Any?) -> Unit,
) : LoadableState
