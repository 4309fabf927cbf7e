/*
 * An action carrying a conversation id and an activity id, with value equality and hashing over
 * both.
 */
package unnamed

class ShowConversation3(val conversationId: String, val activityId: String) : MemberSelectionAction {

    /**
     * Runs both ids through formatters and prints the class as ShowConversation, so the text
     * differs from the raw field values.
     */
    override fun toString(): String = "ShowConversation(conversationId" +
        "=${ConversationId3.formatConversationId(conversationId)}, activityId=${ActivityIdFormatter.format(activityId)})"

    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + activityId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ShowConversation3 && conversationId == other.conversationId && activityId == other.activityId
    }
}
