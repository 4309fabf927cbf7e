package unnamed

/** The inbox row's rename action: Home opens the rename sheet for the conversation. */
class RenameConversationAction(val conversationId: String) : ConversationAction2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenameConversationAction) return false

        if (conversationId != other.conversationId) return false

        return true
    }

    override fun hashCode(): Int {
        return conversationId.hashCode()
    }

    override fun toString(): String {
        return "ShowRenameConversation(conversationId=$conversationId)"
    }


}
