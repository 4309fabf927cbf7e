/*
 * Holds unsent drafts: new-conversation drafts and message text keyed by conversation.
 */
package unnamed

data class ConversationDraftsSnapshot(

    val draftNewConversations: Map<NewConversationKey, NewConversation>,
    val draftMessages: Map<ConversationKey, String>
)
