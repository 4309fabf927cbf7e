/*
 * Value holder for one conversationId string. Equality and hash follow that string, and toString
 * prints it under the label id.
 */
package unnamed

class ConversationId5(
    val conversationId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ConversationId5) {
            if (this.conversationId != other.conversationId) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return conversationId.hashCode()
    }

    override fun toString(): String {
        return "Conversation(id=$conversationId)"
    }
}
