package unnamed

import com.telmelia.feature.conversation.single.itemviewmodels.ItemInfoProvider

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
    val items: List<VisualMediaItemViewModel> = emptyList(),
    val itemInfoProvider: ItemInfoProvider? = null
) : LoadableState {
    /**
     * This is the same list instance as items, not a copy.
     */
    val displayItems: List<VisualMediaItemViewModel> = items

    /**
     * Constructing a State mutates the passed view models. Every existing media view becomes
     * non-pending with all corners set to 7. Items without a media view are left unchanged.
     */
    init {
        items.forEach { item ->
            item.mediaView?.let { mediaView ->
                item.setMediaView(
                    mediaView.copy(
                        isPending = false,
                        corners = CornersHolder(
                            topStart = 7,
                            topEnd = 7,
                            bottomStart = 7,
                            bottomEnd = 7
                        )
                    )
                )
            }
        }
    }
}
