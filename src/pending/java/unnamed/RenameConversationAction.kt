package unnamed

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
        // The id is printed through formatConversationId, while equals and hashCode use the raw
        // id.
        return "ShowRenameConversation(conversationId=${conversationId.formatConversationId()})"
    }


}
